package gesture;

import android.view.animation.AlphaAnimation;

import app.binding.PlayerOverlayBinding;
import app.login.PlayerOverlayController;

import com.google.android.exoplayer2.BasePlayer;

import lu.xu.ry.PlayerActivity;

/**
 * Runs when the double-tap window closes (two seconds after the last tap): seeks by the taps counted, ten seconds a
 * tap, back for the left half ("- N" label) and forward for the right half ("+ N" label), then clears the counts and
 * fades both labels out.
 */
public final class DoubleTapSeekTask implements Runnable {
    public final PlayerGestureListener.DoubleTapGestureListener listener;
    public final PlayerGestureListener owner;

    public DoubleTapSeekTask(PlayerGestureListener.DoubleTapGestureListener listener, PlayerGestureListener owner) {
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void run() {
        PlayerGestureListener.DoubleTapGestureListener listener = this.listener;
        listener.doubleTapPending = false;
        // owner is cast to PlayerOverlayController, so the task must be built with one.
        PlayerActivity activity = ((PlayerOverlayController) owner).activity;
        BasePlayer player = activity.player;
        // A live window is never seeked, but the counts are still reset below.
        if (player != null && !player.isCurrentWindowLive()) {
            // Only one direction counts. For example, 3 backward taps give -30000 ms, and from 20
            // s in the seek is clamped to 0.
            long offsetMs = listener.seekingBackward ? -listener.backwardTapCount * 10000L : listener.forwardTapCount * 10000L;
            player.seekTo(Math.max(0L, player.getCurrentPosition() + offsetMs));
        }
        listener.backwardTapCount = 0;
        listener.forwardTapCount = 0;
        PlayerOverlayBinding binding = activity.playerBinding;
        if (binding != null) {
            // fillAfter keeps the labels at the end state, so they stay hidden after the fade.
            // Both labels share one animation.
            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
            fadeOut.setFillAfter(true);
            binding.seekBackText.startAnimation(fadeOut);
            binding.seekForwardText.startAnimation(fadeOut);
        }
    }
}
