package app.login;

import android.view.View;
import android.widget.ImageButton;

import A6.m_2;
import app.crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;

public final class LockButtonLongClickListener implements View.OnLongClickListener {
    public final PlayerActivity activity;

    public LockButtonLongClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        PlayerActivity.Companion companion = PlayerActivity.companion;
        String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity activity = this.activity;
        m_2.f(activity, paramName);
        int imageRes = activity.isControlsLocked ? 2131230984 : 2131230983;
        m_2.d(view, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ((ImageButton) view).setImageResource(imageRes);
        activity.setControlsLocked(!activity.isControlsLocked);
        return true;
    }
}
