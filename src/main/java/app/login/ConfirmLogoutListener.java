/*
 * Handles a button on a MainActivity dialog: it closes that dialog, then starts ConfirmCoroutine
 * on a newly made scope backed by the Default dispatcher, handing on the same builder and
 * activity.
 */
package app.login;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import lu.xu.ry.MainActivity;
import lu.xu.ry.MainActivity.ConfirmCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import crypto.StringDecryptor;

public final class ConfirmLogoutListener implements DialogInterface.OnClickListener {
    public final AlertDialog.Builder builder;
    public final MainActivity activity;

    public ConfirmLogoutListener(AlertDialog.Builder builder, MainActivity activity) {
        this.builder = builder;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        AlertDialog.Builder builder = this.builder;
        String s2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, s2);
        // The dialog is closed before the background work is launched.
        di.dismiss();
        // The scope is created here and not kept anywhere, so finishing the activity does not
        // cancel the coroutine, and its work runs off the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmCoroutine(builder, activity, null));
    }
}
