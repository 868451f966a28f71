/*
 * Click listener whose behaviour is picked by mode. Mode 0 treats the target as the updater
 * activity: it cancels the download call if a downloader exists and then finishes the activity.
 * Any other mode treats the target as a switch, stores its checked state as the favourites sort
 * setting and marks a restart as required.
 */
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

public final class SkipUpdateOrSortFavoritesListener implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int mode;

    public SkipUpdateOrSortFavoritesListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyEvent.Callback target = this.target;
        int i = mode;
        if (i == 0) {
            String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // The cast assumes mode 0 was paired with an UpdaterActivity; any other target throws
            // ClassCastException here.
            UpdaterActivity updaterActivity = (UpdaterActivity) target;
            Intrinsics.checkNotNullParameter(updaterActivity, decrypt);
            Downloader downloader = updaterActivity.downloader;
            if (downloader != null) {
                downloader.call.cancel();
            }
            updaterActivity.finish();
            return;
        }
        String decrypt2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        CompoundButton button = (SwitchCompat) target;
        Intrinsics.checkNotNullParameter(button, decrypt2);
        SettingsFragment.sortFavorites = button.isChecked();
        // Both are static fields, so any later reader in the same process sees the new values.
        TabbedSettingsDialog.restartRequired = true;
    }
}
