package app.login;

import android.content.Context;
import android.os.Handler;

import A6.Intrinsics;
import A6.Lambda;
import O.MutableState;
import app.model.ApiResponse;
import app.model.LicenseInfo;
import lu.xu.ry.R;
import lu.xu.ry.utils.Preferences;
import m6.Unit;
import r0.StringDecryptor;
import text.ToastRunnable;
import z6.Function1;

// Stores the response's license info; on success processes it, otherwise shows the error message.
public final class ResponseHandler extends Lambda implements Function1 {
    public final Context context;
    public final Preferences preferences;
    public final MutableState<String> message;
    public final MutableState<Boolean> loading;

    public ResponseHandler(Preferences preferences, Context context, MutableState<String> observableState, MutableState<Boolean> observableState2) {
        super(1);
        this.preferences = preferences;
        this.context = context;
        this.message = observableState;
        this.loading = observableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(response, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Preferences preferences = this.preferences;
        preferences.setLicenseInfo(response.getData());
        boolean statusCode = response.getStatusCode();
        Context context = this.context;
        MutableState<String> observableState = this.message;
        if (!statusCode || response.getData() == null) {
            String message = response.getMessage();
            if (message == null) {
                message = context.getString(R.string.status_failed);
            }
            observableState.setValue(message);
            loading.setValue(Boolean.valueOf(!new F6.g_2(401, 403, 1).d(response.getResponseCode())));
        } else {
            String message2 = response.getMessage();
            if (message2 != null) {
                new Handler(context.getMainLooper()).post(new ToastRunnable(context, message2, true));
            }
            LicenseInfo licenseInfo = response.getData();
            Intrinsics.checkNotNull(licenseInfo);
            l4.a_2.L(K6.E_2.a(K6.P_2.a), null, null, new LoginCodeProcessor(licenseInfo, preferences, context, observableState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
