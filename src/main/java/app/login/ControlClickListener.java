/*
 * Handles a click in one of three ways chosen by mode, with target cast to match: locking the
 * player controls, cancelling an update download, or copying a switch's checked state into the
 * channel-sort setting. The setting path only changes static fields on SettingsFragment and
 * TabbedSettingsDialog; writing them to preferences happens in ClickDispatcher's default case.
 */
package app.login;

import lu.xu.ry.R;
import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;

public final class ControlClickListener implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback, which both activities and views implement, so the one field can
     * hold either kind of target.
     */
    public final android.view.KeyEvent.Callback target;

    public ControlClickListener(android.view.KeyEvent.Callback source, int mode) {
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
                // A click only locks: when the controls are already locked nothing changes, and
                // unlocking is done by the long press in LockButtonLongClickListener.
                if (!activity.isControlsLocked) {
                    // The clicked view must be the lock ImageButton, since it is cast to set the
                    // locked icon.
                    Intrinsics.checkNotNull(view, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    ((ImageButton) view).setImageResource(R.drawable.player_locked);
                    activity.setControlsLocked(true);
                }
                break;
            case 1:
                String paramName2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                lu.xu.ry.UpdaterActivity activity2 = (lu.xu.ry.UpdaterActivity) source;
                Intrinsics.checkNotNullParameter(activity2, paramName2);
                app.download.Downloader downloader = activity2.downloader;
                // downloader stays null until UpdaterClickListener's mode 1 starts a download, so
                // a cancel click before that does nothing.
                if (downloader != null) {
                    downloader.call.cancel();
                }
                break;
            default:
                String paramName3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                android.widget.CompoundButton button = (androidx.appcompat.widget.SwitchCompat) source;
                Intrinsics.checkNotNullParameter(button, paramName3);
                app.settings.SettingsFragment.sortChannels = button.isChecked();
                // Set to true on every toggle, whether the switch was turned on or off.
                app.settings.TabbedSettingsDialog.restartRequired = true;
                break;
        }
    }
}
