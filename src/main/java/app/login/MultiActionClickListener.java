/*
 * Dispatches a click on kind to one of four actions on target: toggling play and pause on the
 * player, pressing a Material date picker's header toggle, dismissing an ItemPickerDialog, or
 * confirming an OptionsDialog through its listener and then closing it. Any kind above 2 takes the
 * OptionsDialog path.
 */
package app.login;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.SimpleExoPlayer;
import crypto.StringDecryptor;
import app.settings.ItemPickerDialog;
import app.ui.AppDialogFragment;
import lu.xu.ry.PlayerActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int otherMode = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                PlayerActivity activity = (PlayerActivity) target;
                Intrinsics.checkNotNullParameter(activity, paramName);
                SimpleExoPlayer controller = activity.player;
                // With no player yet the click is ignored; otherwise playWhenReady is flipped, so
                // true (playing) becomes false (paused) and the reverse.
                if (controller != null) {
                    controller.setPlayWhenReady(!controller.getPlayWhenReady());
                }
                break;
            case 1:
                // requireView throws IllegalStateException while the picker has no view, so this
                // case works only while the picker is shown.
                com.google.android.material.datepicker.MaterialDatePicker picker = (com.google.android.material.datepicker.MaterialDatePicker) target;
                // the picker's header toggle switches between calendar and text input; its state is private to the picker
                picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                break;
            case 2:
                String paramName2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppDialogFragment pickerDialog = (ItemPickerDialog) target;
                Intrinsics.checkNotNullParameter(pickerDialog, paramName2);
                pickerDialog.dismissDialog(false, false);
                break;
            default:
                String paramName3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                app.settings.OptionsDialog dialog = (app.settings.OptionsDialog) target;
                Intrinsics.checkNotNullParameter(dialog, paramName3);
                // confirmListener must be set before this click; without it the call throws
                // UninitializedPropertyAccessException and the dialog stays open.
                app.settings.SelectionConfirmListener listener = dialog.confirmListener;
                if (listener != null) {
                    // -1 is the positive button
                    listener.onClick(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
                    // The listener runs first, with the dialog still open, and the dialog is
                    // dismissed only after it returns.
                    dialog.dismissDialog(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                break;
        }
    }
}
