/*
 * Two click actions on MainActivity chosen by type: 0 closes the activity along with those below
 * it of the same affinity, and any other value shows the activity's prepared dialog.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import lu.xu.ry.MainActivity;

import crypto.StringDecryptor;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(activity,
                            StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    // finishAffinity finishes this activity and all activities beneath it in the
                    // task that share its affinity.
                    activity.finishAffinity();
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(activity,
                            StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}));
                    // A null dialog makes the click throw UninitializedPropertyAccessException
                    // instead of showing anything.
                    Dialog dialog = activity.dialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}));
                        // Never reached, because the call above always throws; it only ends the
                        // branch for the compiler.
                        throw null;
                    }
                    dialog.show();
                    return;
                }
        }
    }
}
