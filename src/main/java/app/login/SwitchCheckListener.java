/*
 * Handles a click by mode: 0 calls switchChannel(0) on a PlayerActivity, and any other value
 * copies a switch's checked state into the static launch-at-boot flag on SettingsFragment.
 */
package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;

public final class SwitchCheckListener implements android.view.View.OnClickListener {
    public final int mode;
    public final android.view.KeyEvent.Callback target;

    public SwitchCheckListener(android.view.KeyEvent.Callback source, int mode) {
        this.mode = mode;
        this.target = source;
    }

    @Override
    public final void onClick(View view) {
        android.view.KeyEvent.Callback source = this.target;
        switch (mode) {
            case 0:
                String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                PlayerActivity activity = (PlayerActivity) source;
                Intrinsics.checkNotNullParameter(activity, paramName);
                // Passes 0, where ClickDispatcher's kind 1 passes 1 to the same method.
                activity.switchChannel(0);
                break;
            default:
                String paramName2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                android.widget.CompoundButton button = (androidx.appcompat.widget.SwitchCompat) source;
                Intrinsics.checkNotNullParameter(button, paramName2);
                // Only the static flag changes; ClickDispatcher's default case later writes it
                // under KEY_OPTION_A. Unlike the sort switches, restartRequired is not touched.
                app.settings.SettingsFragment.launchAtBoot = button.isChecked();
                break;
        }
    }
}
