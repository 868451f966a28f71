package channel;

import android.view.View;

/** A channel tile marks itself while it has the focus (D-pad / TV). */
public final class ChannelFocusListener implements View.OnFocusChangeListener {
    public final ChannelAdapter.ChannelViewHolder holder;

    public ChannelFocusListener(ChannelAdapter.ChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The container's selected state follows focus, so a state-list background can mark the
        // focused tile.
        holder.binding.container.setSelected(hasFocus);
    }
}
