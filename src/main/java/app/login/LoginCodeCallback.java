/*
 * Second step of the login chain. It receives the certificate pinner produced by
 * CertificatePins.load and publishes it in the static ApiClient.certificatePinner field. It then
 * launches LoginCodeRunner with the same states and dependencies. The pinner is assigned before
 * the launch, so it is already in place when the runner calls repository.login or
 * repository.playlist.
 */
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

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Receives the result of the call started by LoginCodeAction, stores it in
 * ApiClient.certificatePinner and launches a LoginCodeRunner coroutine.
 */
public final class LoginCodeCallback extends Lambda implements Function1 {

    public final Context context;
    public final Preferences preferences;
    public final MutableState<String> message;
    public final MutableState<Boolean> retryAllowed;
    public final ApiClient repository;
    public final MutableIntState status;
    public final Function0<Unit> onBack;

    public LoginCodeCallback(MutableIntState status, MutableState message, MutableState retryAllowed,
                                Context context, ApiClient repository, Preferences preferences,
                                Function0 onBack) {
        super(1);
        this.context = context;
        this.preferences = preferences;
        this.message = message;
        this.retryAllowed = retryAllowed;
        this.repository = repository;
        this.status = status;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked: a value of any other type throws ClassCastException here, and no
        // runner is launched.
        ApiClient.certificatePinner = (okhttp3.CertificatePinner) obj;
        // On the main thread: without a stored code the runner navigates to the code screen
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        Context context = this.context;
        Preferences preferences = this.preferences;
        ApiClient repository = this.repository;
        MutableState<Boolean> retryAllowed = this.retryAllowed;
        Function0<Unit> onBack = this.onBack;
        MutableIntState status = this.status;
        MutableState<String> message = this.message;
        // The null continuation is not used for running; launch calls create on this instance to
        // obtain the copy it actually executes. Every value is passed on unchanged, in the
        // runner's own parameter order.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCodeRunner(
                preferences, onBack, repository, status,
                context, message, retryAllowed, null));
        return Unit.INSTANCE;
    }
}
