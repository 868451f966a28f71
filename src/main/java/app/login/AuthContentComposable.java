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

// Renders a button that runs LogoutAction, labelled by LoginLabelComposable.
public final class AuthContentComposable extends Lambda implements Function2 {
    public final Context context;
    public final Preferences preferences;
    public final MutableState<String> message;
    public final Function0<Unit> onLogout;

    public AuthContentComposable(Preferences preferences, Function0<Unit> function0, Context context, MutableState<String> observableState) {
        super(2);
        this.preferences = preferences;
        this.onLogout = function0;
        this.context = context;
        this.message = observableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Preferences preferences = this.preferences;
            Context context = this.context;
            MutableState<String> observableState = this.message;
            Function0<Unit> function0 = this.onLogout;
            ButtonKt.Button(new LogoutAction(preferences, function0, context, observableState), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1837306538, true, new LoginLabelComposable(preferences), composer, 54), composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
