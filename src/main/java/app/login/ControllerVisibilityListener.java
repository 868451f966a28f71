/*
 * Reports player controller visibility changes to the activity and, when the controller appears,
 * rebinds the selected chip in the channel list and scrolls to it. The visible path needs
 * controlsBinding to be set and its channel list to have a ChipAdapter attached.
 */
package app.login;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import crypto.StringDecryptor;
import lu.xu.ry.PlayerActivity;

public final class ControllerVisibilityListener implements com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener {
    public final PlayerActivity activity;

    public ControllerVisibilityListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        String paramName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        PlayerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, paramName);
        // Runs for both showing and hiding; only VISIBLE gives true, while INVISIBLE and GONE both
        // give false.
        activity.updateControlsVisibility(visibility == View.VISIBLE);
        if (visibility == View.VISIBLE) {
            app.binding.ControlsBinding controlsBinding = activity.controlsBinding;
            // A null controlsBinding throws UninitializedPropertyAccessException, but only when
            // the controller becomes visible.
            if (controlsBinding != null) {
                RecyclerView channelList = controlsBinding.channelList;
                RecyclerView.Adapter adapter = channelList.getAdapter();
                // The adapter must already be attached and be a ChipAdapter, or the null check or
                // the cast throws.
                Intrinsics.checkNotNull(adapter, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                channel.ChipAdapter chipAdapter = (channel.ChipAdapter) adapter;
                // With selectedPosition 7, the range below covers item 7 alone (count 1), and the
                // list then scrolls so item 7 is on screen.
                int selectedPosition = chipAdapter.selectedPosition;
                // refresh the selected chip and bring it into view
                chipAdapter.notifyItemRangeChanged(selectedPosition, 1);
                channelList.scrollToPosition(chipAdapter.selectedPosition);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
    }
}
