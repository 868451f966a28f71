/*
 * Dialog click handler that null-checks the held player activity and finishes it on any click. The
 * dialog and button index are ignored.
 */
package app.login;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import lu.xu.ry.PlayerActivity;
import crypto.StringDecryptor;

public final class FinishNoDismissClickListener implements DialogInterface.OnClickListener {
    public final PlayerActivity activity;

    public FinishNoDismissClickListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String decrypt = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, decrypt);
        // Only the activity is finished here; nothing in this method dismisses the dialog itself.
        activity.finish();
    }
}
