/*
 * Turns touches on a player view into double-tap seek feedback and swipe commands. onTouch feeds
 * each event to a GestureDetector. Its inner listener keeps a tap count for each half of the view
 * and shows a "- " or "+ " offset label on the activity's overlay binding. After each counted tap
 * it re-posts a delayed seek task on the main-thread handler for 2 s later. Flings are sorted by
 * their dominant axis and passed to the activity's switchChannel as a code from 0 to 3. The
 * listener reaches the activity by casting itself to PlayerOverlayController, so it only works as
 * that subtype.
 */
package gesture;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.BasePlayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import app.binding.PlayerOverlayBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import lu.xu.ry.PlayerActivity;

import app.login.PlayerOverlayController;

import crypto.StringDecryptor;

public class PlayerGestureListener implements View.OnTouchListener {
    /**
     * The view whose width splits taps into the backward and forward halves.
     */
    public final PlayerView playerView;
    /**
     * Fed only from onTouch, so gestures are seen only while this object is registered as the
     * view's touch listener.
     */
    public final GestureDetector gestureDetector;

    public PlayerGestureListener(Context context, PlayerView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.playerView = view;
        // The detector calls back into the inner listener below, which holds all tap and timeout
        // state.
        this.gestureDetector = new GestureDetector(context, new DoubleTapGestureListener());
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives every event alongside the detector.
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Bound to the main looper, so the seek task runs on the UI thread, where it may touch
         * views.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single shared task instance, which lets removeCallbacks cancel exactly the copy posted
         * earlier.
         */
        public final DoubleTapSeekTask seekTask = new DoubleTapSeekTask(this, PlayerGestureListener.this);
        /**
         * Each counted tap pushes the task's run time back by this delay, so it fires 2000 ms
         * after the last tap.
         */
        public final long seekTimeoutMillis = 2000;
        /**
         * Set by the first double tap; while it is true, later taps are counted in
         * onDoubleTapEvent.
         */
        public boolean doubleTapPending;
        /**
         * Records which half was tapped last; the per-side counts keep accumulating independently.
         */
        public boolean seekingBackward;
        public int forwardTapCount;
        public int backwardTapCount;

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public final boolean onDoubleTap(MotionEvent event) {
            Intrinsics.checkNotNullParameter(event, "");
            // Only the first double tap starts the window; later double taps while pending fall
            // through, and onDoubleTapEvent counts them instead.
            if (!this.doubleTapPending) {
                this.doubleTapPending = true;
                // Cancel before posting so at most one seek task is ever queued.
                this.handler.removeCallbacks(this.seekTask);
                this.handler.postDelayed(this.seekTask, this.seekTimeoutMillis);
            }
            return true;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public final boolean onDoubleTapEvent(MotionEvent event) {
            Intrinsics.checkNotNullParameter(event, "");
            // Action 1 is ACTION_UP, so each tap is counted once, when the finger lifts. The
            // second tap of the opening double tap already counts, because onDoubleTap set the
            // flag on its down.
            if (event.getActionMasked() == 1 && this.doubleTapPending) {
                this.doubleTapPending = true;
                this.handler.removeCallbacks(this.seekTask);
                this.handler.postDelayed(this.seekTask, this.seekTimeoutMillis);
                // Left half of the view shows the "- " offset, right half the "+ " offset
                if (event.getX() < PlayerGestureListener.this.playerView.getWidth() / 2) {
                    // The count grows with each tap on this side; three taps pass 3 * 10 = 30 to
                    // formatTime for the label.
                    this.backwardTapCount++;
                    this.seekingBackward = true;
                    PlayerActivity activity = ((PlayerOverlayController) PlayerGestureListener.this).activity;
                    BasePlayer player = activity.player;
                    // Live streams and a missing player get no label, but the tap is still counted
                    // above.
                    if (player != null && !player.isCurrentWindowLive()) {
                        PlayerOverlayBinding binding = activity.playerBinding;
                        // playerBinding must be set before any tap arrives; a null binding throws
                        // instead of skipping the label.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        String label = Intrinsics.stringPlus("- ", activity.formatTime(this.backwardTapCount * 10));
                        TextView labelView = binding.seekBackText;
                        labelView.setText(label);
                        PlayerOverlayBinding alphaBinding = activity.playerBinding;
                        if (alphaBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        // Animation alpha multiplies with the view's alpha, so the view is set to
                        // full opacity first, or the 0-to-1 fade would stay dim.
                        alphaBinding.seekBackText.setAlpha(1.0f);
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        // Keeps the label at full opacity after the fade ends instead of snapping
                        // back.
                        fadeIn.setFillAfter(true);
                        PlayerOverlayBinding fadeBinding = activity.playerBinding;
                        if (fadeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        fadeBinding.seekBackText.startAnimation(fadeIn);
                    }
                } else {
                    // Mirror of the backward branch for the right half, using seekForwardText and
                    // a "+ " prefix.
                    this.forwardTapCount++;
                    this.seekingBackward = false;
                    PlayerActivity activity = ((PlayerOverlayController) PlayerGestureListener.this).activity;
                    BasePlayer player = activity.player;
                    if (player != null && !player.isCurrentWindowLive()) {
                        PlayerOverlayBinding binding = activity.playerBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        String label = Intrinsics.stringPlus("+ ", activity.formatTime(this.forwardTapCount * 10));
                        TextView labelView = binding.seekForwardText;
                        labelView.setText(label);
                        PlayerOverlayBinding alphaBinding = activity.playerBinding;
                        if (alphaBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        alphaBinding.seekForwardText.setAlpha(1.0f);
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setFillAfter(true);
                        PlayerOverlayBinding fadeBinding = activity.playerBinding;
                        if (fadeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        fadeBinding.seekForwardText.startAnimation(fadeIn);
                    }
                }
                return true;
            }
            // Events that are not lift events, or that arrive with no double tap pending, get the
            // default handling.
            return super.onDoubleTapEvent(event);
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public final boolean onDown(MotionEvent event) {
            Intrinsics.checkNotNullParameter(event, "");
            // While a double-tap window is open, downs are reported as handled; otherwise the
            // default returns false.
            return this.doubleTapPending || super.onDown(event);
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            Intrinsics.checkNotNullParameter(event2, "");
            // The detector can pass a null start event, and then no direction can be measured.
            if (event1 == null) {
                return false;
            }
            try {
                float diffY = event2.getY() - event1.getY();
                float diffX = event2.getX() - event1.getX();
                // The larger displacement picks the axis. For diffX=150 and diffY=-40 the swipe is
                // horizontal and rightward, so the code is 1.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Both the distance and the velocity on that axis must exceed 100, so short or
                    // slow drags are ignored.
                    if (Math.abs(diffX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                        if (diffX > 0.0f) {
                            ((PlayerOverlayController) PlayerGestureListener.this).activity.switchChannel(1);
                        } else {
                            ((PlayerOverlayController) PlayerGestureListener.this).activity.switchChannel(0);
                        }
                    }
                } else if (Math.abs(diffY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                    // Screen y grows downward, so a downward swipe passes 2 and an upward swipe
                    // passes 3.
                    if (diffY > 0.0f) {
                        ((PlayerOverlayController) PlayerGestureListener.this).activity.switchChannel(2);
                    } else {
                        ((PlayerOverlayController) PlayerGestureListener.this).activity.switchChannel(3);
                    }
                }
            } catch (Exception e) {
                // Errors from switchChannel are logged and swallowed, and the method still returns
                // false.
                e.printStackTrace();
            }
            return false;
        }
    }
}
