/*
 * One class serving two callbacks over one untyped target. As an activity result callback, it
 * treats the target as the updater activity and starts its installer. As a double function, it
 * treats the target as an RGB colour space and applies its opto-electronic transfer function.
 */
package app.login;

import android.graphics.ColorSpace;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import kotlin.jvm.internal.Intrinsics;
import lu.xu.ry.UpdaterActivity;
import crypto.StringDecryptor;

public final class UpdaterCallback implements ActivityResultCallback, DoubleFunction {
    public final Object target;

    public UpdaterCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        UpdaterActivity updaterActivity = (UpdaterActivity) this.target;
        Intrinsics.checkNotNullParameter(updaterActivity, decrypt);
        // The result is only null-checked; its code and data do not change the outcome, so the
        // installer starts for any result.
        Intrinsics.checkNotNullParameter(result, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        updaterActivity.launchInstaller();
    }

    @Override
    public double invoke(double d) {
        return ((ColorSpace.Rgb) this.target).getOetf().applyAsDouble(d);
    }
}
