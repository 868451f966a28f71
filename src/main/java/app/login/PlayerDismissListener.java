/*
 * Stops a countdown when its dialog is dismissed. It clears every pending callback and message on
 * the timer's handler and then drops the handler.
 */
package app.login;

import android.content.DialogInterface;
import android.os.Handler;

import app.download.CountdownTimer;
import crypto.StringDecryptor;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final CountdownTimer timer;

    public PlayerDismissListener(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        CountdownTimer timer = this.timer;
        Handler handler = timer.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Nulling the handler after clearing it makes a second dismiss pass the null check and do
        // nothing.
        timer.handler = null;
    }
}
