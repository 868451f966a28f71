/*
 * Coroutine launched by LoginCodeCallback that picks the next network step from what the
 * preferences hold. Stored license info leads to repository.playlist with
 * LicenceCheckResponseHandler; without it, repository.login is called with ResponseHandler. Both
 * calls get an ErrorMessageHandler for the message state, and the status text is set before each
 * call. A missing session token turns either branch into a call to onBack. Label 1 marks the login
 * branch and label 2 the playlist branch, so a resumed call only checks the result.
 */
package app.login;

import lu.xu.ry.R;
import android.content.Context;

import app.media.ApiClient;
import app.model.LicenseInfo;
import crypto.StringDecryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lu.xu.ry.utils.Preferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Without stored license info, logs in with the saved code (ApiClient.login);
 * otherwise checks the stored licence (ApiClient.playlist). Without a saved code, onBack is called.
 */
@DebugMetadata(c = "", f = "LoginCode.kt", l = {136, 137}, m = "invokeSuspend")
public final class LoginCodeRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences $preferences;
    public final Function0<Unit> $onBack;

    public final ApiClient $repository;
    public final MutableIntState $status;
    public final Context $context;
    public final MutableState<String> $message;
    public final MutableState<Boolean> $retryAllowed;

    public int label;
    public LoginCodeRunner(Preferences preferences, Function0<Unit> onBack, ApiClient repository,
                        MutableIntState status, Context context, MutableState<String> message, MutableState<Boolean> retryAllowed,
                        Continuation<? super LoginCodeRunner> continuation) {
        super(2, (Continuation) continuation);
        this.$preferences = preferences;
        this.$onBack = onBack;
        this.$repository = repository;
        this.$status = status;
        this.$context = context;
        this.$message = message;
        this.$retryAllowed = retryAllowed;
    }

    
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Fresh instance for the launching machinery, with every captured value copied and label
        // reset to 0.
        return (Continuation) new LoginCodeRunner(this.$preferences, $onBack, this.$repository, this.$status, this.$context, this.$message, this.$retryAllowed, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((LoginCodeRunner) (Object) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object unit = Unit.INSTANCE;
        // On resumption, labels 1 and 2 both only rethrow a failed result and then return Unit;
        // any other non-zero label throws.
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    ResultKt.throwOnFailure(object);
                } else {
                    throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                ResultKt.throwOnFailure(object);
            }
        } else {
            ResultKt.throwOnFailure(object);
            Preferences preferences = this.$preferences;
            LicenseInfo info = preferences.getLicenseInfo();
            Context context = this.$context;
            ApiClient repository = this.$repository;
            MutableState<Boolean> retryAllowed = this.$retryAllowed;
            MutableState<String> message = this.$message;
            MutableIntState status = this.$status;
            Function0<Unit> onBack = this.$onBack;
            if (info ==null) {
                // The label is set before the token is checked, so it is 1 on the onBack path too;
                // that path returns without suspending, so the label is never read there.
                this.label = 1;
                String code = preferences.getSessionToken();
                // A null token and an empty token are treated alike.
                if (code != null && code.length() != 0) {
                    status.setIntValue(R.string.login_logging_in);
                    Object result = repository.login(new ResponseHandler(preferences, context, message, retryAllowed), new ErrorMessageHandler(message), this);
                    // Any non-suspended result from login is replaced by Unit and discarded; only
                    // COROUTINE_SUSPENDED is passed up to the caller.
                    if (result != suspended) {
                        result = unit;
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    // onBack may be null; in that case the runner ends without changing status or
                    // message.
                    if (onBack != null) {
                        onBack.invoke();
                    }
                }
            } else {
                this.label = 2;
                String code = preferences.getSessionToken();
                // Mirror of the login branch with the token test inverted: a missing token goes to
                // onBack, and any other token starts the stored-licence check.
                if (code == null || code.length() == 0) {
                    if (onBack != null) {
                        onBack.invoke();
                    }
                } else {
                    status.setIntValue(R.string.login_checking);
                    // On success, this handler stores the fresh license data and continues to
                    // LoginCodeProcessor.
                    Object result = repository.playlist(new LicenceCheckResponseHandler(preferences, context, message, retryAllowed), new ErrorMessageHandler(message), this);
                    if (result != suspended) {
                        result = unit;
                    }

                    if (result == suspended) {
                        return suspended;
                    }
                }
            }
        }
        // Reached on both non-suspending paths and after either resumption.
        return unit;
    }
}
