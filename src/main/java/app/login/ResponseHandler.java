/*
 * Handles a license API response. The response data is written to preferences before the result is
 * checked. A failure, or a success without data, sets the server message or a default failure text
 * and decides whether retry is allowed. A success with data toasts any message on the main thread
 * and processes the license info on the default dispatcher.
 */
package app.login;

import android.content.Context;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import app.model.ApiResponse;
import app.model.LicenseInfo;
import lu.xu.ry.R;
import lu.xu.ry.utils.Preferences;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import crypto.StringDecryptor;
import text.ToastRunnable;
import kotlin.jvm.functions.Function1;

// Stores the response's license info; on success processes it, otherwise shows the error message.
public final class ResponseHandler extends Lambda implements Function1 {
    public final Context context;
    public final Preferences preferences;
    public final MutableState<String> message;
    public final MutableState<Boolean> retryAllowed;

    public ResponseHandler(Preferences preferences, Context context, MutableState<String> message, MutableState<Boolean> retryAllowed) {
        super(1);
        this.preferences = preferences;
        this.context = context;
        this.message = message;
        this.retryAllowed = retryAllowed;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(response, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Preferences preferences = this.preferences;
        // Written before the status check, so this also happens for failed responses.
        preferences.setLicenseInfo(response.getData());
        boolean success = response.getStatusCode();
        Context context = this.context;
        MutableState<String> messageState = this.message;
        if (!success || response.getData() == null) {
            String message = response.getMessage();
            if (message == null) {
                message = context.getString(R.string.status_failed);
            }
            messageState.setValue(message);
            // Retry stays enabled unless the response code lies in 401 to 403 inclusive. For
            // example, 401, 402 and 403 disable it, while 404 or 500 keep it on.
            retryAllowed.setValue(Boolean.valueOf(!new IntRange(401, 403).contains(response.getResponseCode())));
        } else {
            String message2 = response.getMessage();
            if (message2 != null) {
                // Posting to the main looper puts the toast on the UI thread even when this
                // handler runs on another thread.
                new Handler(context.getMainLooper()).post(new ToastRunnable(context, message2, true));
            }
            LicenseInfo licenseInfo = response.getData();
            Intrinsics.checkNotNull(licenseInfo);
            // The freshly created scope is tied to no lifecycle, so processing continues even if
            // the caller's screen goes away.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCodeProcessor(licenseInfo, preferences, context, messageState, null));
        }
        return Unit.INSTANCE;
    }
}
