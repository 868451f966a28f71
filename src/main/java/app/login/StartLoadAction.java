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
    public final Context appContext;
    public final Function0<Unit> onSuccess;
    public final Preferences preferences;
    public final ApiClient scope;
    public final MutableState<String> messageState;
    public final MutableIntState stateHolder;
    public final MutableState<Boolean> loadingState;

    public StartLoadAction(MutableIntState stateHolder, MutableState observableState, MutableState observableState2, Context context, ApiClient apiClient, Preferences preferences, Function0 function0) {
        super(0);
        this.scope = apiClient;
        this.preferences = preferences;
        this.onSuccess = function0;
        this.stateHolder = stateHolder;
        this.appContext = context;
        this.messageState = observableState;
        this.loadingState = observableState2;
    }

    @Override
    public final Object invoke() {
        Context context = this.appContext;
        ApiClient apiClient = this.scope;
        Preferences preferences = this.preferences;
        Function0<Unit> function0 = this.onSuccess;
        MutableIntState stateHolder = this.stateHolder;
        MutableState<String> observableState = this.messageState;
        MutableState<Boolean> observableState2 = this.loadingState;
        TaskLauncher.launch(new LoginCodeAction(stateHolder, observableState, observableState2, context, apiClient, preferences, function0), new TaskErrorHandler(context, observableState));
        return Unit.INSTANCE;
    }
}
