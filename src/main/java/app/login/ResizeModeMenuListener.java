/*
 * Handles a pick in the resize popup: a mode item sets the player view's resize mode and saves it
 * under RESIZE_MODE_KEY, and the resize menu is then shown again. The back item returns to the
 * options menu instead, and any item that is not one of the five modes leaves the mode alone. Both
 * follow-up menus are anchored on the view given at construction.
 */
package app.login;

import lu.xu.ry.R;
import androidx.appcompat.widget.PopupMenu;

import android.view.MenuItem;
import android.view.View;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;
import lu.xu.ry.utils.Preferences;

public final class ResizeModeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PlayerActivity activity;
    public final View anchorView;

    public ResizeModeMenuListener(PlayerActivity activity, View anchorView) {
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
        // 5 leaves the resize mode unchanged
        int resizeMode = 5;
        // Unlisted ids, such as resize_back, keep the 5 set above.
        switch(item.getItemId()) {
            case R.id.resize_fit:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
                break;
            case R.id.resize_fixed_width:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
                break;
            case R.id.resize_fixed_height:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
                break;
            case R.id.resize_fill:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;
                break;
            case R.id.resize_zoom:
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
                break;
        }
        app.binding.PlayerOverlayBinding playerBinding = activity.playerBinding;
        // A null playerBinding throws before any mode change or menu navigation.
        if (playerBinding != null) {
            // Writes only when the mode is a real choice that differs from the current one:
            // picking Fit while Fit is set skips both the view update and the save, and 5 is
            // always skipped.
            if (playerBinding.playerView.getResizeMode() != resizeMode && resizeMode != 5) {
                app.binding.PlayerOverlayBinding playerBinding2 = activity.playerBinding;
                if (playerBinding2 != null) {
                    playerBinding2.playerView.setResizeMode(resizeMode);
                    // The saved int is the AspectRatioFrameLayout constant itself;
                    // RESIZE_MODE_ZOOM, for example, is stored as 4.
                    String key = Preferences.RESIZE_MODE_KEY;
                    android.content.SharedPreferences.Editor editor = activity.preferences.editor;
                    editor.putInt(key, resizeMode);
                    editor.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            // Navigation runs whether or not anything was saved, so a repeat pick still reopens
            // the resize menu.
            if (item.getItemId() == R.id.resize_back) {
                activity.showOptionsMenu(anchor);
            } else {
                activity.showResizeMenu(anchor);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
        return true;
    }
}
