/*
 * First step of the login chain. It builds a LoginCodeCallback that carries every state and
 * dependency this action holds, and starts CertificatePins.load with the decoded address of the
 * repository. The callback later receives the certificate pinner and launches LoginCodeRunner, so
 * invoke returns Unit without waiting for any result.
 */
package app.login;

import crypto.StringDecryptor;

import android.content.Context;

import app.media.ApiClient;
import app.net.CertificatePins;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lu.xu.ry.utils.Preferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Decodes the client's encodedPinAddress and hands it, together with a
 * LoginCodeCallback, to the asynchronous call that continues the login.
 */
public final class LoginCodeAction extends Lambda implements Function0 {

    public final Context context;
    public final Preferences preferences;
    public final MutableState<String> message;
    public final MutableState<Boolean> retryAllowed;
    public final ApiClient repository;
    public final Function0<Unit> onBack;
    public final MutableIntState status;

    /**
     * The parameter order differs from the field order; LoginCodeCallback takes the same seven
     * values in this same parameter order.
     */
    public LoginCodeAction(MutableIntState status, MutableState message, MutableState retryAllowed,
                                Context context, ApiClient repository, Preferences preferences,
                                Function0 onBack) {
        super(0);
        this.context = context;
        this.preferences = preferences;
        this.onBack = onBack;
        this.status = status;
        this.message = message;
        this.retryAllowed = retryAllowed;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        LoginCodeCallback callback = new LoginCodeCallback(
                this.status, this.message, this.retryAllowed,
                this.context, this.repository, this.preferences, this.onBack);
        // The callback is the only link to the next step, so anything that should happen after the
        // pins arrive belongs in LoginCodeCallback, not after this line.
        CertificatePins.load(StringDecryptor.decrypt(this.repository.encodedPinAddress), callback);
        return Unit.INSTANCE;
    }
}
