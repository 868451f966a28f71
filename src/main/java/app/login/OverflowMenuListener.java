/*
 * Handles a pick in the player's options popup: the speed item opens the speed menu and every
 * other item opens the resize menu, both anchored on the view given at construction.
 */
package app.login;

import lu.xu.ry.R;
import androidx.appcompat.widget.PopupMenu;

import android.view.MenuItem;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;

public final class OverflowMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PlayerActivity activity;
    /**
     * Passed on to the next menu so it opens anchored to the same view as this one.
     */
    public final View anchorView;

    public OverflowMenuListener(PlayerActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, paramName);
        String anchorName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View anchor = this.anchorView;
        Intrinsics.checkNotNullParameter(anchor, anchorName);
        Intrinsics.checkNotNullParameter(item, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Only options_speed is matched; any other item id, whatever it is, leads to the resize
        // menu.
        if (item.getItemId() == R.id.options_speed) {
            activity.showSpeedMenu(anchor);
        } else {
            activity.showResizeMenu(anchor);
        }
        // Returning true marks the item click as handled.
        return true;
    }
}
