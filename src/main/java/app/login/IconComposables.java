/*
 * Builds three Compose lambdas once, in the static initializer, for the login title text, the
 * paste icon and the login icon, so every screen that uses them shares one instance. Each call
 * pairs a fixed integer key with its composable body and passes false as the tracked flag.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IconComposables {
   public static final ComposableLambda titleText;
   public static final ComposableLambda pasteIcon;
   public static final ComposableLambda loginIcon;

   static {
      LoginTitleComposable title = LoginTitleComposable.instance;
      titleText = ComposableLambdaKt.composableLambdaInstance(144971823, false, title);
      PasteIconComposable paste = PasteIconComposable.instance;
      pasteIcon = ComposableLambdaKt.composableLambdaInstance(179003760, false, paste);
      LoginIconComposable login = LoginIconComposable.instance;
      loginIcon = ComposableLambdaKt.composableLambdaInstance(-1346100828, false, login);
   }
}
