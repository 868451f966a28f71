/*
 * Clicking the Snackbar's action clears MainActivity's lists through clearLists and then dismisses
 * the Snackbar that was passed in.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import lu.xu.ry.MainActivity;

import crypto.StringDecryptor;

public final class RetrySnackbarListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Snackbar snackbar;

    public RetrySnackbarListener(MainActivity activity, Snackbar snackbar) {
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        String s1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MainActivity activity = this.activity;
        // The decrypted text is only the name reported if activity is null.
        Intrinsics.checkNotNullParameter(activity, s1);
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        BaseTransientBottomBar snackbar = this.snackbar;
        // The lists are cleared first and the bar is dismissed second, so the reset has already
        // happened when the Snackbar starts to hide.
        activity.clearLists();
        snackbar.dismiss();
    }
}
