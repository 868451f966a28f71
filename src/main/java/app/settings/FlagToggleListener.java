/*
 * Click handler for the reload-on-close switch: it stores the switch's checked state in
 * SettingsFragment.reloadOnClose and marks TabbedSettingsDialog.restartRequired.
 */
package app.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

public final class FlagToggleListener implements View.OnClickListener {

    @NonNull
    public final SwitchCompat switchView;

    public FlagToggleListener(@NonNull SwitchCompat switchView) {
        this.switchView = switchView;
    }

    @Override
    public final void onClick(View v) {
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        SwitchCompat switchView = this.switchView;
        Intrinsics.checkNotNullParameter(switchView, message);
        // restartRequired is set on every click, even when two clicks leave the switch where it
        // started. Toggling twice therefore still makes onDestroyView send its broadcast.
        SettingsFragment.reloadOnClose = switchView.isChecked();
        // the settings dialog sends its broadcast when it is closed
        TabbedSettingsDialog.restartRequired = true;
    }
}
