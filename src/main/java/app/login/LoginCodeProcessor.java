package app.login;

import D.t0_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import app.media.Encryption;
import app.model.Caption;
import app.model.Channel;
import app.model.LicenseInfo;
import app.util.StringDecryptor;

import lu.xu.ry.MainActivity;
import lu.xu.ry.utils.Preferences;

import O.n0_2;

/**
 * Sorts the playlist of the license info, converts its channels to Caption
 * entries and stores them encrypted in the preferences. After a delay of
 * three seconds it starts MainActivity and finishes the current activity.
 * An empty playlist shows an error message instead.
 */
@s6.e_2(c = "lu.xu.ry.LoginCodeKt$LoginCode$process$1", f = "LoginCode.kt", l = 73, m = "invokeSuspend")
public final class LoginCodeProcessor extends s6.i_2 implements z6.p_2 {
    public final Preferences $preferences;
    public final LicenseInfo $licenseInfo;
    public final n0_2<String> $connectionError;

    public final Context $context;
    public int label;
    public LoginCodeProcessor(LicenseInfo info, Preferences preferences, Context context, n0_2<String> connectionError, q6.d_2<? super LoginCodeProcessor> continuation) {
        super(2, (q6.d_2) continuation);
        this.$licenseInfo = info;
        this.$preferences = preferences;
        this.$context = context;
        this.$connectionError = connectionError;
    }

    
    @Override
    public final q6.d_2<m6.B_2> a(Object obj, q6.d_2<?> continuation) {
        return (q6.d_2) new LoginCodeProcessor(this.$licenseInfo, this.$preferences, this.$context, this.$connectionError, (q6.d_2) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj1) {
        return ((LoginCodeProcessor) (Object) a((K6.D_2) obj, (q6.d_2) obj1)).n(m6.B_2.a);
    }

    @Override
    public final Object n(Object object) {
        r6.a_2 suspended = r6.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        Context context = this.$context;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            m6.o_2.b(object);
        } else {
            m6.o_2.b(object);
            ArrayList<Caption> captions = new ArrayList<>();
            for (Channel source : (List<Channel>) n6.q_2.r0(this.$licenseInfo.getPlaylist(), new CodeComparator<>())) {
                captions.add(new Caption(Integer.parseInt(source.getSortn()), source.getName(), new String()));
            }
            if (captions.isEmpty()) {
                String values = context.getString(2131886489);
                this.$connectionError.setValue(values);
                return m6.B_2.a;
            }
            Preferences preferences = this.$preferences;
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String keyPrefix = preferences.keyPrefix;
            String secretKey = preferences.secretKey;
            String storageKey = p5.h_2.f(keyPrefix + secretKey);
            P3.b_2 cipher = Encryption.cipher;
            String json = new h5.f_2().g(captions);
            String encrypted = cipher.f(json, secretKey);
            SharedPreferences.Editor edit = preferences.editor;
            edit.putString(storageKey, encrypted);
            edit.apply();


            this.label = 1;
            if (K6.M_2.a(3000L, this) == suspended) {
                return suspended;
            }
        }
        t0_2.u(context, MainActivity.class);
        Activity activity = null;
        if (context instanceof i.h_2) {
            activity = (i.h_2) context;
        } else if (context instanceof c.h_2) {
            activity = (c.h_2) context;
        } else if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            activity.finish();
        }
        return m6.B_2.a;
    }
}
