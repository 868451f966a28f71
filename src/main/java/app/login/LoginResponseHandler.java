package app.login;

import android.content.Context;

import app.model.ApiResponse;

import lu.xu.ry.utils.Preferences;

import O.n0_2;

/**
 * Handles the response of the code submission: stores its license info and,
 * on success, starts LoginCodeProcessor. Otherwise shows the response message
 * (or a default one) and sets connectionError to false for codes 401 to 403.
 */
public final class LoginResponseHandler extends A6.o_2 implements z6.l_2 {

    public final Context context;
    public final Preferences preferences;
    public final n0_2<String> messages;
    public final n0_2<Boolean> connectionError;

    public LoginResponseHandler(Preferences preferences, Context context,
                                   n0_2<String> messages, n0_2<Boolean> connectionError) {
        super(1);
        this.context = context;
        this.preferences = preferences;
        this.messages = messages;
        this.connectionError = connectionError;
    }

    @Override
    public final Object j(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        Context context = (Context) this.context;
        Preferences preferences = this.preferences;
        preferences.setLicenseInfo(response.getData());  // save LicenseInfo
        if (response.getStatusCode() && response.getData() != null) {
            l4.a_2.L(K6.E_2.a(K6.P_2.a), null, null, new LoginCodeProcessor(
                    response.getData(), preferences, context, messages, null), 3);
        } else {
            String msg = response.getMessage();
            if (msg == null) {
                msg = context.getString(2131886495);
            }
            messages.setValue(msg);
            Boolean showForm = !new F6.g_2(401, 403, 1).d(response.getResponseCode());
            connectionError.setValue(showForm);
        }
        return m6.B_2.a;
    }
}
