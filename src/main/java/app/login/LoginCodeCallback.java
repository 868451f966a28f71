package app.login;

import android.content.Context;

import app.media.ApiClient;

import lu.xu.ry.utils.Preferences;

import O.l0_2;
import O.n0_2;

/**
 * Receives the result of the call started by LoginCodeAction, stores it in
 * ApiClient.instance and launches a LoginCodeRunner coroutine.
 */
public final class LoginCodeCallback extends A6.o_2 implements z6.l_2 {

    public final Context context;
    public final Preferences preferences;
    public final n0_2<String> codeError;
    public final n0_2<Boolean> connectionError;
    public final ApiClient repository;
    public final l0_2 messages;
    public final z6.a_2<m6.B_2> onDone;

    public LoginCodeCallback(l0_2 messages, n0_2 codeError, n0_2 connectionError,
                                Context context, ApiClient repository, Preferences preferences,
                                z6.a_2 onDone) {
        super(1);
        this.context = context;
        this.preferences = preferences;
        this.codeError = codeError;
        this.connectionError = connectionError;
        this.repository = repository;
        this.messages = messages;
        this.onDone = onDone;
    }

    @Override
    public final Object j(Object obj) {
        ApiClient.instance = (m7.f_2) obj;
        P6.e_2 scope = K6.E_2.a(K6.P_2.a);
        Context context = this.context;
        Preferences preferences = this.preferences;
        ApiClient repository = this.repository;
        n0_2<Boolean> connectionError = this.connectionError;
        z6.a_2<m6.B_2> onDone = this.onDone;
        l0_2 messages = this.messages;
        n0_2<String> codeError = this.codeError;
        l4.a_2.L(scope, null, null, new LoginCodeRunner(
                preferences, onDone, repository, messages,
                context, codeError, connectionError, null), 3);
        return m6.B_2.a;
    }
}
