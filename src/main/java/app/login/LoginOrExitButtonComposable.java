/*
 * Composable body that draws a Material 3 button. Its click runs a LoginOrExitAction built from
 * the held preferences, back callback, context and message state, and its content is a remembered
 * label lambda. When the composer allows skipping and the flags report no change, the whole group
 * is skipped.
 */
package app.login;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import lu.xu.ry.utils.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Renders a button that runs LoginOrExitAction, labelled by LoginOrExitLabelComposable.
public final class LoginOrExitButtonComposable extends Lambda implements Function2 {
    public final Context context;
    public final Preferences preferences;
    public final MutableState<String> message;
    public final Function0<Unit> onBack;

    public LoginOrExitButtonComposable(Preferences preferences, Function0<Unit> onBack, Context context, MutableState<String> message) {
        super(2);
        this.preferences = preferences;
        this.onBack = onBack;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps the low flag bits, and the code treats a result of 2 as nothing
        // changed. For example, flags of 6 give 6 & 11 = 2, which skips if the composer is
        // skipping; flags of 1 give 1 and always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Preferences preferences = this.preferences;
            Context context = this.context;
            MutableState<String> message = this.message;
            Function0<Unit> onBack = this.onBack;
            // A fresh action object is created on every pass. The label lambda is remembered under
            // a fixed key, so the same instance is reused across recompositions.
            ButtonKt.Button(new LoginOrExitAction(preferences, onBack, context, message), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1837306538, true, new LoginOrExitLabelComposable(preferences), composer, 54), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
