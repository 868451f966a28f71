package app.login;

import android.content.DialogInterface;
import android.os.Handler;

import app.download.CountdownTimer;
import lu.xu.ry.PlayerActivity;
import crypto.StringDecryptor;

public final class PlayerDismissListener implements DialogInterface.OnDismissListener {
    public final CountdownTimer host;

    public PlayerDismissListener(CountdownTimer host) {
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PlayerActivity.Companion companion = PlayerActivity.companion;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        CountdownTimer timer = this.host;
        Handler handler = timer.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        timer.handler = null;
    }
}
