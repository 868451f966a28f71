package app.login;

import A0.f1_2;

import L.x0_2;

import android.content.Context;

import app.media.ApiClient;
import app.model.LicenseInfo;
import app.util.StringDecryptor;

import lu.xu.ry.utils.Preferences;

import O.l0_2;
import O.n0_2;

/**
 * Without stored license info, fetches the details for the saved login code;
 * otherwise submits the saved code. Without a saved code, processCode is called.
 */
@s6.e_2(c = "", f = "LoginCode.kt", l = {136, 137}, m = "invokeSuspend")
public final class LoginCodeRunner extends s6.i_2 implements z6.p_2 {
    public final Preferences $preferences;
    public final z6.a_2<m6.B_2> $processCode;

    public final ApiClient $repository;
    public final l0_2 $primaryColor;
    public final Context $context;
    public final n0_2<String> $codeError;
    public final n0_2<Boolean> $connectionError;

    public int label;
    public LoginCodeRunner(Preferences preferences, z6.a_2<m6.B_2> function0, ApiClient repository,
                        l0_2 primaryColor, Context context, n0_2<String> codeError, n0_2<Boolean> connectionError,
                        q6.d_2<? super LoginCodeRunner> continuation) {
        super(2, (q6.d_2) continuation);
        this.$preferences = preferences;
        $processCode = function0;
        this.$repository = repository;
        this.$primaryColor = primaryColor;
        this.$context = context;
        this.$codeError = codeError;
        this.$connectionError = connectionError;
    }

    
    @Override
    public final q6.d_2<m6.B_2> a(Object obj, q6.d_2<?> continuation) {
        return (q6.d_2) new LoginCodeRunner(this.$preferences, $processCode, this.$repository, this.$primaryColor, this.$context, this.$codeError, this.$connectionError, (q6.d_2) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj1) {
        return ((LoginCodeRunner) (Object) a((K6.D_2) obj, (q6.d_2) obj1)).n(m6.B_2.a);
    }

    @Override
    public final Object n(Object object) {
        r6.a_2 suspended = r6.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        Object unit = m6.B_2.a;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    m6.o_2.b(object);
                } else {
                    throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                m6.o_2.b(object);
            }
        } else {
            m6.o_2.b(object);
            Preferences preferences = this.$preferences;
            LicenseInfo info = preferences.getLicenseInfo();
            Context context = this.$context;
            ApiClient repository = this.$repository;
            n0_2<Boolean> connectionError = this.$connectionError;
            n0_2<String> codeError = this.$codeError;
            l0_2 primaryColor = this.$primaryColor;
            z6.a_2<m6.B_2> processCode = this.$processCode;
            if (info ==null) {
                this.label = 1;
                String s = preferences.getLoginCode();
                if (s != null && s.length() != 0) {
                    primaryColor.r(2131886346);
                    Object object2 = repository.fetchDetails(new ResponseHandler(preferences, context, codeError, connectionError), new x0_2(codeError, 1), this);
                    if (object2 != suspended) {
                        object2 = unit;
                    }
                    if (object2 == suspended) {
                        return suspended;
                    }
                } else {
                    if (processCode != null) {
                        processCode.b();
                    }
                }
            } else {
                this.label = 2;
                String s = preferences.getLoginCode();
                if (s == null || s.length() == 0) {
                    if (processCode != null) {
                        processCode.b();
                    }
                } else {
                    primaryColor.r(2131886347);
                    Object object2 = repository.submitForm(new LoginResponseHandler(preferences, context, codeError, connectionError), new f1_2(1, codeError), this);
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
