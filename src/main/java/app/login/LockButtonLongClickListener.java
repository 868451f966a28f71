/*
 * Toggles the player controls lock on a long press of the lock button and swaps the button's icon
 * to match the new state.
 */
package app.login;

import lu.xu.ry.R;
import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;

public final class LockButtonLongClickListener implements View.OnLongClickListener {
    public final PlayerActivity activity;

    public LockButtonLongClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, paramName);
        // The icon shows the state after the toggle: locked now picks the unlocked image, and
        // unlocked picks the locked one.
        int imageRes = activity.isControlsLocked ? R.drawable.player_unlocked : R.drawable.player_locked;
        Intrinsics.checkNotNull(view, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ((ImageButton) view).setImageResource(imageRes);
        // isControlsLocked is read before it changes, so the icon chosen above and the new state
        // agree.
        activity.setControlsLocked(!activity.isControlsLocked);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
