package app.login;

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
 * Without stored license info, fetches the details for the saved login code;
 * otherwise submits the saved code. Without a saved code, processCode is called.
 */
@DebugMetadata(c = "", f = "LoginCode.kt", l = {136, 137}, m = "invokeSuspend")
public final class LoginCodeRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences $preferences;
    public final Function0<Unit> $processCode;

    public final ApiClient $repository;
    public final MutableIntState $primaryColor;
    public final Context $context;
    public final MutableState<String> $codeError;
    public final MutableState<Boolean> $connectionError;

    public int label;
    public LoginCodeRunner(Preferences preferences, Function0<Unit> function0, ApiClient repository,
                        MutableIntState primaryColor, Context context, MutableState<String> codeError, MutableState<Boolean> connectionError,
                        Continuation<? super LoginCodeRunner> continuation) {
        super(2, (Continuation) continuation);
        this.$preferences = preferences;
        $processCode = function0;
        this.$repository = repository;
        this.$primaryColor = primaryColor;
        this.$context = context;
        this.$codeError = codeError;
        this.$connectionError = connectionError;
    }

    
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new LoginCodeRunner(this.$preferences, $processCode, this.$repository, this.$primaryColor, this.$context, this.$codeError, this.$connectionError, (Continuation) continuation);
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
            MutableState<Boolean> connectionError = this.$connectionError;
            MutableState<String> codeError = this.$codeError;
            MutableIntState primaryColor = this.$primaryColor;
            Function0<Unit> processCode = this.$processCode;
            if (info ==null) {
                this.label = 1;
                String s = preferences.getSessionToken();
                if (s != null && s.length() != 0) {
                    primaryColor.setIntValue(2131886346);
                    Object object2 = repository.fetchDetails(new ResponseHandler(preferences, context, codeError, connectionError), new ErrorMessageHandler(codeError), this);
                    if (object2 != suspended) {
                        object2 = unit;
                    }
                    if (object2 == suspended) {
                        return suspended;
                    }
                } else {
                    if (processCode != null) {
                        processCode.invoke();
                    }
                }
            } else {
                this.label = 2;
                String s = preferences.getSessionToken();
                if (s == null || s.length() == 0) {
                    if (processCode != null) {
                        processCode.invoke();
                    }
                } else {
                    primaryColor.setIntValue(2131886347);
                    Object object2 = repository.loadItems(new LoginResponseHandler(preferences, context, codeError, connectionError), new ErrorMessageHandler(codeError), this);
                    if (object2 != suspended) {
                        object2 = unit;
                    }

                    if (object2 == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return unit;
    }
}
