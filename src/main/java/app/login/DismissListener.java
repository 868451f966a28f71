package app.login;

import app.binding.PlayerOverlayBinding;
import crypto.StringDecryptor;

import lu.xu.ry.PlayerActivity;

public final class DismissListener implements p.L_2.a_2 {
    public final PlayerActivity activity;
    public final int timeoutMs;

    public DismissListener(PlayerActivity activity, int timeoutMs) {
        this.activity = activity;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void onDismiss() {
        PlayerActivity.Companion companion = PlayerActivity.companion;
        String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity activity = this.activity;
        A6.m_2.f(activity, activityName);
        PlayerOverlayBinding binding = activity.playerBinding;
        if (binding == null) {
            A6.m_2.k(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
        binding.playerView.setControllerShowTimeoutMs(timeoutMs);
    }
}
