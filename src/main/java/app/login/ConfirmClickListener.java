/*
 * Dialog click handler that, for any button and any dialog, null-checks the held player activity
 * and then switches it to channel 0.
 */
package app.login;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import lu.xu.ry.PlayerActivity;
import crypto.StringDecryptor;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final PlayerActivity activity;

    public ConfirmClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity playerActivity = this.activity;
        Intrinsics.checkNotNullParameter(playerActivity, decrypt);
        // The dialog and button index are ignored, so every click lands on channel 0.
        playerActivity.switchChannel(0);
    }
}
