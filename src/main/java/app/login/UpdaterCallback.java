package app.login;

import android.graphics.ColorSpace;

import kotlin.jvm.internal.Intrinsics;
import lu.xu.ry.UpdaterActivity;
import crypto.StringDecryptor;

public final class UpdaterCallback implements f.b_2, i0.i_2 {
    public final Object target;

    public UpdaterCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(Object obj) {
        f.a_2 result = (f.a_2) obj;
        int i = UpdaterActivity.DEFAULT_VALUE;
        String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        UpdaterActivity updaterActivity = (UpdaterActivity) this.target;
        Intrinsics.checkNotNullParameter(updaterActivity, decrypt);
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        updaterActivity.launchInstaller();
    }

    @Override
    public double e(double d) {
        return ((ColorSpace.Rgb) (ColorSpace) this.target).getOetf().applyAsDouble(d);
    }
}
