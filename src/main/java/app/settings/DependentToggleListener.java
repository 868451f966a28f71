/*
 * Click handler for the large-items switch: it copies the switch's checked state into the shared
 * SettingsFragment.largeItems flag and enables switchI of the same SettingsBinding only while this
 * switch is unchecked. Each click reads the current state, so the flag and the enabled state of
 * switchI always follow the latest toggle.
 */
package app.settings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import bindings.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

public final class DependentToggleListener implements View.OnClickListener {

    /**
     * This is the switch the listener is attached to in SettingsFragment, and its state is read
     * again on every click.
     */
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final SettingsBinding binding;

    public DependentToggleListener(@NonNull SwitchCompat switchView, @NonNull SettingsBinding binding) {
        this.switchView = switchView;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        SwitchCompat switchView = this.switchView;
        Intrinsics.checkNotNullParameter(switchView, message);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        SettingsBinding binding = this.binding;
        // The flag only lives in memory here. TabbedSettingsDialog reloads it from preferences
        // each time its view is created.
        SettingsFragment.largeItems = switchView.isChecked();
        // the last switch only applies while this one is off
        boolean enabled;
        // Worked case: checking switchH makes isChecked true, so enabled is false and switchI is
        // greyed out. Unchecking switchH enables switchI again.
        if (!switchView.isChecked()) {
            enabled = true;
        } else {
            enabled = false;
        }

        binding.switchI.setEnabled(enabled);
    }
}
