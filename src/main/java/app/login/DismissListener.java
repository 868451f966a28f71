/*
 * Restores the player view's controller auto-hide timeout when a popup menu on the player closes.
 * The timeout is fixed when the listener is constructed, so each menu restores the value that was
 * current when its listener was built.
 */
package app.login;

import androidx.appcompat.widget.PopupMenu;

import app.binding.PlayerOverlayBinding;
import crypto.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

import lu.xu.ry.PlayerActivity;

public final class DismissListener implements PopupMenu.OnDismissListener {
    public final PlayerActivity activity;
    public final int timeoutMs;

    public DismissListener(PlayerActivity activity, int timeoutMs) {
        this.activity = activity;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        String activityName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, activityName);
        PlayerOverlayBinding binding = activity.playerBinding;
        // playerBinding must be assigned before any menu is dismissed; otherwise an
        // uninitialized-property exception is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
        // In ExoPlayer's PlayerView, a timeout of zero or less keeps the controls visible until
        // they are explicitly hidden.
        binding.playerView.setControllerShowTimeoutMs(timeoutMs);
    }
}
