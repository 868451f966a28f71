/*
 * Callback for the stored-licence check. It receives the ApiResponse from repository.playlist and
 * writes the returned license data to preferences. It then either continues the login on a
 * background coroutine or reports the failure through the message and retryAllowed states it
 * shares with LoginCodeRunner and the other handlers.
 */
package app.login;

import lu.xu.ry.R;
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
 * Handles the response of the licence check: stores its license info and,
 * on success, starts LoginCodeProcessor. Otherwise shows the response message
 * (or a default one) and sets retryAllowed to false for codes 401 to 403.
 */
public final class LicenceCheckResponseHandler extends Lambda implements Function1 {

    public final Context context;
    public final Preferences preferences;
    public final MutableState<String> message;
    public final MutableState<Boolean> retryAllowed;

    public LicenceCheckResponseHandler(Preferences preferences, Context context,
                                   MutableState<String> message, MutableState<Boolean> retryAllowed) {
        super(1);
        this.context = context;
        this.preferences = preferences;
        this.message = message;
        this.retryAllowed = retryAllowed;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        Context context = this.context;
        Preferences preferences = this.preferences;
        // The data is stored before the status is checked, so failed responses also pass whatever
        // data they carry to setLicenseInfo.
        preferences.setLicenseInfo(response.getData());  // save LicenseInfo
        if (response.getStatusCode() && response.getData() != null) {
            // The new scope on Dispatchers.Default is not cancelled by anything shown here; the
            // null continuation is the usual argument for a SuspendLambda that launch will start
            // itself.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCodeProcessor(
                    response.getData(), preferences, context, message, null));
        } else {
            String msg = response.getMessage();
            if (msg == null) {
                msg = context.getString(R.string.login_refused);
            }
            message.setValue(msg);
            // Example: response code 402 lies in 401..403, so allowRetry becomes false; 200 or 500
            // fall outside the range and give true.
            Boolean allowRetry = !new IntRange(401, 403).contains(response.getResponseCode());
            retryAllowed.setValue(allowRetry);
        }
        return Unit.INSTANCE;
    }
}
