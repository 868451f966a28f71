package app.login;

import A0.l1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import L.A0_2;
import O.Composer;
import lu.xu.ry.R;
import lu.xu.ry.utils.Preferences;
import kotlin.Unit;
import crypto.StringDecryptor;
import kotlin.jvm.functions.Function3;

// Renders the button label, chosen by whether license info is stored.
public final class LoginLabelComposable extends Lambda implements Function3 {
    public final Preferences preferences;

    public LoginLabelComposable(Preferences preferences) {
        super(3);
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.H_2 scope = (A.H_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if ((intValue & 81) != 16 || !composer.z()) {
            String y = l1_2.y(preferences.getLicenseInfo() == null ? R.string.auth_login_title : R.string.config_hosting_domain, composer);
            A0_2.b(y, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.e();
        }
        return Unit.INSTANCE;
    }
}
