/*
 * Gesture listener for a player view. It hands the context and view to PlayerGestureListener and
 * keeps the player activity, adding no behaviour of its own.
 */
package app.login;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerView;

import lu.xu.ry.PlayerActivity;
import gesture.PlayerGestureListener;

public final class PlayerOverlayController extends PlayerGestureListener {
    public final PlayerActivity activity;

    public PlayerOverlayController(PlayerView playerView, PlayerActivity playerActivity, Context context) {
        super(context, playerView);
        this.activity = playerActivity;
    }
}
