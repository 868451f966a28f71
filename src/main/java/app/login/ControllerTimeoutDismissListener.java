/*
 * Sets the player view's controller auto-hide timeout to timeoutMs, the value given at
 * construction, whenever the popup menu it listens to is dismissed.
 */
package app.login;

import androidx.appcompat.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;

public final class ControllerTimeoutDismissListener implements PopupMenu.OnDismissListener {
    public final PlayerActivity activity;
    /**
     * Milliseconds passed unchanged to setControllerShowTimeoutMs; in ExoPlayer a zero or negative
     * value keeps the controller shown until hidden by other means.
     */
    public final int timeoutMs;

    public ControllerTimeoutDismissListener(PlayerActivity activity, int timeoutMs) {
        this.activity = activity;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, paramName);
        app.binding.PlayerOverlayBinding playerBinding = activity.playerBinding;
        // playerBinding is null until the activity sets it; a dismiss before that throws
        // UninitializedPropertyAccessException instead of changing the timeout.
        if (playerBinding != null) {
            playerBinding.playerView.setControllerShowTimeoutMs(this.timeoutMs);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
    }
}
