/*
 * Click action for the licence screen. It first clears the message state. With no stored license
 * info it calls the back callback; otherwise it finishes every activity in the task's affinity,
 * provided the held context is an activity.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import lu.xu.ry.utils.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginOrExitAction extends Lambda implements Function0 {
    public final Context context;

    public final Function0<Unit> onBack;
    public final Preferences preferences;
    public final MutableState<String> message;

    public LoginOrExitAction(Preferences preferences, Function0<Unit> onBack, Context context, MutableState<String> message) {
        super(0);
        this.preferences = preferences;
        this.onBack = onBack;
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // Clearing first means the old message is gone whichever branch runs.
        message.setValue("");
        if (preferences.getLicenseInfo() == null) {
            Function0<Unit> onBack = this.onBack;
            // A null onBack makes the no-license case do nothing beyond clearing the message.
            if (onBack != null) {
                onBack.invoke();
            }
        } else {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            Activity activity = null;
            // AppCompatActivity and ComponentActivity both extend Activity, so every branch yields
            // the same object. A context that is not an activity, such as an application context,
            // leaves activity null and nothing is finished.
            if (context instanceof AppCompatActivity) {
                activity = (AppCompatActivity) context;
            } else if (context instanceof ComponentActivity) {
                activity = (ComponentActivity) context;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                activity.finishAffinity();
            }
        }
        return Unit.INSTANCE;
    }
}
