/*
 * On a click, reads the checked state of the switch it was built with and stores it in the static
 * SettingsFragment.autoPlay.
 */
package handlers;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.settings.SettingsFragment;

import crypto.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

/** Switch B of the settings page (kind 3): keeps its state until the dialog saves it. */
public final class AutoPlayToggleListener implements View.OnClickListener {
    public final int kind;
    public final View target;

    public AutoPlayToggleListener(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a SwitchCompat; any other view fails here with a ClassCastException
        // on the first click.
        CompoundButton button = (SwitchCompat) this.target;
        Intrinsics.checkNotNullParameter(button, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        SettingsFragment.autoPlay = button.isChecked();
    }
}
