package app.login;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableIntState;
import app.media.ApiClient;
import lu.xu.ry.utils.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ConditionalDialogComposable extends Lambda implements Function2 {
    public final Context context;
    public final Function0<Unit> onFinish;
    public final Preferences preferences;
    public final MutableIntState state;
    public final MutableState<Boolean> showDialog;
    public final ApiClient scope;
    public final MutableState<String> message;

    public ConditionalDialogComposable(MutableIntState stateHolder, MutableState observableState, MutableState observableState2, Context context, ApiClient apiClient, Preferences preferences, Function0 function0) {
        super(2);
        this.showDialog = observableState;
        this.message = observableState2;
        this.scope = apiClient;
        this.preferences = preferences;
        this.onFinish = function0;
        this.state = stateHolder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            if (showDialog.getValue().booleanValue()) {
                MutableState<String> observableState = this.message;
                ApiClient apiClient = this.scope;
                Preferences preferences = this.preferences;
                Context context = this.context;
                MutableState<Boolean> observableState2 = this.showDialog;
                Function0<Unit> function0 = this.onFinish;
                MutableIntState stateHolder = this.state;
                ButtonKt.Button(new ReloadAction(stateHolder, observableState, observableState2, context, apiClient, preferences, function0), null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.toolbarContent, composer, 805306368, 510);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
