package app.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.SwitchCompat;
import app.download.Downloader;
import app.settings.SettingsFragment;
import app.settings.TabbedSettingsDialog;
import lu.xu.ry.UpdaterActivity;
import crypto.StringDecryptor;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int mode;

    public ClickDispatcher2(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        int i = mode;
        if (i == 0) {
            int i2 = UpdaterActivity.DEFAULT_VALUE;
            String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            UpdaterActivity updaterActivity = (UpdaterActivity) callback;
            Intrinsics.checkNotNullParameter(updaterActivity, decrypt);
            Downloader downloader = updaterActivity.config;
            if (downloader != null) {
                downloader.api.cancel();
            }
            updaterActivity.finish();
            return;
        }
        String decrypt2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        CompoundButton switchCompat = (SwitchCompat) callback;
        Intrinsics.checkNotNullParameter(switchCompat, decrypt2);
        SettingsFragment.optionE = switchCompat.isChecked();
        TabbedSettingsDialog.restartRequired = true;
    }
}
