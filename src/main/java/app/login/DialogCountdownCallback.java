/*
 * Drives a retry dialog from a countdown. Each tick relabels the dialog's positive button with the
 * seconds left. When the countdown finishes, the dialog is dismissed and the activity's playback
 * error handling runs with true.
 */
package app.login;

import android.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import app.download.CountdownTimer;
import java.util.Arrays;

import lu.xu.ry.PlayerActivity;
import lu.xu.ry.R;
import crypto.StringDecryptor;

public final class DialogCountdownCallback implements CountdownTimer.CountdownListener {
    public final PlayerActivity activity;
    public final AlertDialog dialog;

    public DialogCountdownCallback(PlayerActivity playerActivity, AlertDialog alertDialog) {
        this.activity = playerActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.activity.handlePlaybackError(true);
    }

    @Override
    public final void onTick(int i) {
        String str;
        // Positive counts get the formatted text, so 5 fills the format string's placeholder with
        // 5. Zero or a negative count shows the plain retry label.
        if (i > 0) {
            String string = this.activity.getString(R.string.try_again_in_x_seconds);
            Intrinsics.checkNotNullExpressionValue(string, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            str = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            str = this.activity.getString(R.string.try_again);
        }
        Intrinsics.checkNotNull(str);
        // getButton returns the button only after the dialog has been shown, so ticks must not
        // start before show().
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(str);
    }
}
