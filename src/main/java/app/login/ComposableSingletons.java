package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
   public static final ComposableLambda toolbarContent;
   public static final ComposableLambda dialogContent;

   static {
      ToolbarComposable toolbar = ToolbarComposable.instance;
      toolbarContent = ComposableLambdaKt.composableLambdaInstance(1931974745, false, toolbar);
      DialogComposable dialog = DialogComposable.instance;
      dialogContent = ComposableLambdaKt.composableLambdaInstance(-408891537, false, dialog);
   }
}
