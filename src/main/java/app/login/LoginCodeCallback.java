package app.login;

import android.content.Context;

import app.media.ApiClient;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import lu.xu.ry.utils.Preferences;

import O.l0_2;
import O.n0_2;

/**
 * Receives the result of the call started by LoginCodeAction, stores it in
 * ApiClient.instance and launches a LoginCodeRunner coroutine.
 */
public final class LoginCodeCallback extends Lambda implements Function1 {

    public final Context context;
    public final Preferences preferences;
    public final n0_2<String> codeError;
    public final n0_2<Boolean> connectionError;
    public final ApiClient repository;
    public final l0_2 messages;
    public final Function0<Unit> onDone;

    public LoginCodeCallback(l0_2 messages, n0_2 codeError, n0_2 connectionError,
                                Context context, ApiClient repository, Preferences preferences,
                                Function0 onDone) {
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
    public final Object invoke(Object obj) {
        ApiClient.instance = (okhttp3.CertificatePinner) obj;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        Context context = this.context;
        Preferences preferences = this.preferences;
        ApiClient repository = this.repository;
        n0_2<Boolean> connectionError = this.connectionError;
        Function0<Unit> onDone = this.onDone;
        l0_2 messages = this.messages;
        n0_2<String> codeError = this.codeError;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCodeRunner(
                preferences, onDone, repository, messages,
                context, codeError, connectionError, null));
        return Unit.INSTANCE;
    }
}
