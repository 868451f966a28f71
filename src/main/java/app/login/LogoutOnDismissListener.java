/*
 * When the dialog closes, clears the stored session token, opens LoginActivity and finishes
 * MainActivity's task.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import support.ContextUtils;

import android.content.DialogInterface;

import lu.xu.ry.LoginActivity;
import lu.xu.ry.MainActivity;

import crypto.StringDecryptor;

public final class LogoutOnDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public LogoutOnDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        String s1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, s1);
        // The token is cleared first, so it is already gone when LoginActivity starts.
        activity.prefs.setSessionToken(null);
        ContextUtils.startActivity(activity, LoginActivity.class);
        // finishAndRemoveTask finishes every activity in this task and removes the task from the
        // recent-tasks list.
        activity.finishAndRemoveTask();
    }
}
