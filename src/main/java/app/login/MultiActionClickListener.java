package app.login;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.PlaybackController;
import crypto.StringDecryptor;
import app.settings.ItemPickerDialog;
import app.ui.BottomSheetBase;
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
                PlayerActivity.Companion companion = PlayerActivity.companion;
                String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                PlayerActivity activity = (PlayerActivity) target;
                Intrinsics.checkNotNullParameter(activity, paramName);
                PlaybackController controller = activity.player;
                if (controller != null) {
                    controller.togglePlayback();
                }
                break;
            case 1:
                com.google.android.material.datepicker.r_2 picker = (com.google.android.material.datepicker.r_2) target;
                picker.Q0.setEnabled(picker.R().j());
                picker.O0.toggle();
                picker.D0 = (picker.D0 != 1) ? 1 : otherMode;
                picker.V(picker.O0);
                picker.U();
                break;
            case 2:
                String paramName2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                BottomSheetBase sheet = (ItemPickerDialog) target;
                Intrinsics.checkNotNullParameter(sheet, paramName2);
                sheet.dismissSheet(false, false);
                break;
            default:
                String paramName3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                app.settings.OptionsDialog dialog = (app.settings.OptionsDialog) target;
                Intrinsics.checkNotNullParameter(dialog, paramName3);
                app.settings.SelectionConfirmListener listener = dialog.confirmListener;
                if (listener != null) {
                    // -1 is the positive button
                    listener.onClick(dialog.dialog, -1);
                    dialog.dismissSheet(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                break;
        }
    }
}
