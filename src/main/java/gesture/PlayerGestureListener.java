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
    public final PlayerView playerView;
    public final GestureDetector gestureDetector;

    public PlayerGestureListener(Context context, PlayerView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.playerView = view;
        this.gestureDetector = new GestureDetector(context, new DoubleTapGestureListener());
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        this.gestureDetector.onTouchEvent(motionEvent);
        return false;
    }

    public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final DoubleTapSeekTask hideControlsTask = new DoubleTapSeekTask(this, PlayerGestureListener.this);
        public final long seekTimeoutMillis = 2000;
        public boolean doubleTapPending;
        public boolean seekingForward;
        public int backwardSeekCount;
        public int forwardSeekCount;

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public final boolean onDoubleTap(MotionEvent event) {
            Intrinsics.checkNotNullParameter(event, "");
            if (!this.doubleTapPending) {
                this.doubleTapPending = true;
                this.handler.removeCallbacks(this.hideControlsTask);
                this.handler.postDelayed(this.hideControlsTask, this.seekTimeoutMillis);
            }
            return true;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
        public final boolean onDoubleTapEvent(MotionEvent event) {
            Intrinsics.checkNotNullParameter(event, "");
            if (event.getActionMasked() == 1 && this.doubleTapPending) {
                this.doubleTapPending = true;
                this.handler.removeCallbacks(this.hideControlsTask);
                this.handler.postDelayed(this.hideControlsTask, this.seekTimeoutMillis);
                // Left half of the view shows the "- " offset, right half the "+ " offset
                if (event.getX() < PlayerGestureListener.this.playerView.getWidth() / 2) {
                    this.forwardSeekCount++;
                    this.seekingForward = true;
                    PlayerActivity pa = ((PlayerOverlayController) PlayerGestureListener.this).activity;
                    BasePlayer controller = pa.player;
                    if (controller != null && !controller.isCurrentWindowLive()) {
                        PlayerOverlayBinding binding = pa.playerBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        String stringPlus = Intrinsics.stringPlus("- ", pa.formatTime(this.forwardSeekCount * ((int) 10)));
                        TextView textView = binding.seekBackText;
                        textView.setText(stringPlus);
                        PlayerOverlayBinding binding1 = pa.playerBinding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        binding1.seekBackText.setAlpha(1.0f);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setFillAfter(true);
                        PlayerOverlayBinding binding2 = pa.playerBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        binding2.seekBackText.startAnimation(alphaAnimation);
                    }
                } else {
                    this.backwardSeekCount++;
                    this.seekingForward = false;
                    PlayerActivity pa3 = ((PlayerOverlayController) PlayerGestureListener.this).activity;
                    BasePlayer controller = pa3.player;
                    if (controller != null && !controller.isCurrentWindowLive()) {
                        PlayerOverlayBinding binding = pa3.playerBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        String stringPlus2 = Intrinsics.stringPlus("+ ", pa3.formatTime(this.backwardSeekCount * ((int) 10)));
                        TextView textView2 = binding.seekForwardText;
                        textView2.setText(stringPlus2);
                        PlayerOverlayBinding binding1 = pa3.playerBinding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        binding1.seekForwardText.setAlpha(1.0f);
                        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation2.setFillAfter(true);
                        PlayerOverlayBinding binding3 = pa3.playerBinding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        binding3.seekForwardText.startAnimation(alphaAnimation2);
                    }
                }
                return true;
            }
            return super.onDoubleTapEvent(event);
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public final boolean onDown(MotionEvent event) {
            Intrinsics.checkNotNullParameter(event, "");
            return this.doubleTapPending || super.onDown(event);
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
        public final boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            Intrinsics.checkNotNullParameter(event2, "");
            if (event1 == null) {
                return false;
            }
            try {
                float diffY = event2.getY() - event1.getY();
                float diffX = event2.getX() - event1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                        if (diffX > 0.0f) {
                            ((PlayerOverlayController) PlayerGestureListener.this).activity.navigateTrack(1);
                        } else {
                            ((PlayerOverlayController) PlayerGestureListener.this).activity.navigateTrack(0);
                        }
                    }
                } else if (Math.abs(diffY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                    if (diffY > 0.0f) {
                        ((PlayerOverlayController) PlayerGestureListener.this).activity.navigateTrack(2);
                    } else {
                        ((PlayerOverlayController) PlayerGestureListener.this).activity.navigateTrack(3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }
}
