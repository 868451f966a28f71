/*
 * Initial load action that hands a login-code task to TaskLauncher, paired with a TaskErrorHandler
 * bound to the same context and message state. Unlike ReloadAction, it leaves the current message
 * untouched before launching.
 */
package app.login;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import app.download.TaskLauncher;
import androidx.compose.runtime.MutableIntState;
import app.media.ApiClient;
import lu.xu.ry.utils.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartLoadAction extends Lambda implements Function0 {
    public final Context context;
    public final Function0<Unit> onBack;
    public final Preferences preferences;
    public final ApiClient apiClient;
    public final MutableState<String> message;
    public final MutableIntState status;
    public final MutableState<Boolean> retryAllowed;

    public StartLoadAction(MutableIntState status, MutableState message, MutableState retryAllowed, Context context, ApiClient apiClient, Preferences preferences, Function0 onBack) {
        super(0);
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.onBack = onBack;
        this.status = status;
        this.context = context;
        this.message = message;
        this.retryAllowed = retryAllowed;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        ApiClient apiClient = this.apiClient;
        Preferences preferences = this.preferences;
        Function0<Unit> onBack = this.onBack;
        MutableIntState status = this.status;
        MutableState<String> message = this.message;
        MutableState<Boolean> retryAllowed = this.retryAllowed;
        // Every call builds a new LoginCodeAction and TaskErrorHandler. Both share the held
        // status, message and retry state objects, so whatever they write lands in the same state.
        TaskLauncher.launch(new LoginCodeAction(status, message, retryAllowed, context, apiClient, preferences, onBack), new TaskErrorHandler(context, message));
        return Unit.INSTANCE;
    }
}
