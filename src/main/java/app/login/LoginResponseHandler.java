package app.login;

import android.content.Context;

import app.model.ApiResponse;

import lu.xu.ry.utils.Preferences;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the response of the code submission: stores its license info and,
 * on success, starts LoginCodeProcessor. Otherwise shows the response message
 * (or a default one) and sets connectionError to false for codes 401 to 403.
 */
public final class LoginResponseHandler extends Lambda implements Function1 {

    public final Context context;
    public final Preferences preferences;
    public final MutableState<String> messages;
    public final MutableState<Boolean> connectionError;

    public LoginResponseHandler(Preferences preferences, Context context,
                                   MutableState<String> messages, MutableState<Boolean> connectionError) {
        super(1);
        this.context = context;
        this.preferences = preferences;
        this.messages = messages;
        this.connectionError = connectionError;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        Context context = (Context) this.context;
        Preferences preferences = this.preferences;
        preferences.setLicenseInfo(response.getData());  // save LicenseInfo
        if (response.getStatusCode() && response.getData() != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCodeProcessor(
                    response.getData(), preferences, context, messages, null));
        } else {
            String msg = response.getMessage();
            if (msg == null) {
                msg = context.getString(2131886495);
            }
            messages.setValue(msg);
            Boolean showForm = !new IntRange(401, 403).contains(response.getResponseCode());
            connectionError.setValue(showForm);
        }
        return Unit.INSTANCE;
    }
}
