/*
 * On a click, dismisses the TabbedSettingsDialog held as its target, passing false for both of
 * dismissDialog's flags.
 */
package handlers;

import android.view.View;

import app.settings.TabbedSettingsDialog;

import crypto.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

/** The settings dialog's first button (kind 4): closes the dialog without saving the switches. */
public final class SettingsCancelListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsCancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is held as Object, so a wrong type only fails here, with a
        // ClassCastException.
        TabbedSettingsDialog dialog = (TabbedSettingsDialog) this.target;
        Intrinsics.checkNotNullParameter(dialog, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        dialog.dismissDialog(false, false);
    }
}
