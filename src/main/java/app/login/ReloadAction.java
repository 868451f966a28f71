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

public final class ReloadAction extends Lambda implements Function0 {
    public final Context context;
    public final Function0<Unit> onFinish;
    public final Preferences preferences;
    public final MutableIntState state;
    public final MutableState<Boolean> loading;
    public final MutableState<String> message;
    public final ApiClient scope;

    public ReloadAction(MutableIntState stateHolder, MutableState observableState, MutableState observableState2, Context context, ApiClient apiClient, Preferences preferences, Function0 function0) {
        super(0);
        this.message = observableState;
        this.scope = apiClient;
        this.preferences = preferences;
        this.onFinish = function0;
        this.state = stateHolder;
        this.context = context;
        this.loading = observableState2;
    }

    @Override
    public final Object invoke() {
        MutableState<String> observableState = this.message;
        observableState.setValue("");
        Context context = this.context;
        ApiClient apiClient = this.scope;
        Preferences preferences = this.preferences;
        Function0<Unit> function0 = this.onFinish;
        MutableIntState stateHolder = this.state;
        MutableState<Boolean> observableState2 = this.loading;
        TaskLauncher.launch(new LoginCodeAction(stateHolder, observableState, observableState2, context, apiClient, preferences, function0), new TaskErrorHandler(context, observableState));
        return Unit.INSTANCE;
    }
}
