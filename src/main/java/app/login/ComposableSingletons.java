/*
 * Builds two Compose lambdas once, in the static initializer, that wrap the retry label and error
 * title composables, so every caller reuses the same instances. Each call pairs a fixed integer
 * key with its body and passes false as the tracked flag.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
   public static final ComposableLambda retryLabel;
   public static final ComposableLambda errorTitle;

   static {
      RetryLabelComposable retry = RetryLabelComposable.instance;
      retryLabel = ComposableLambdaKt.composableLambdaInstance(1931974745, false, retry);
      ErrorTitleComposable title = ErrorTitleComposable.instance;
      errorTitle = ComposableLambdaKt.composableLambdaInstance(-408891537, false, title);
   }
}
