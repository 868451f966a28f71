package callbacks;

import app.stream.model.StreamGroup;

import channel.ChannelAdapter;
import channel.GroupClickListener;

import extensions.FavoritesGroupKt;

import lu.xu.ry.MainActivity;

/** A group was selected on the main screen: its channels fill the grid (the favourites group's can be removed there). */
public final class ItemSelectionCallback implements GroupClickListener {
    public final int kind;
    public final MainActivity activity;

    public ItemSelectionCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onGroupClick(StreamGroup group, int position) {
        // The grid's adapter is replaced on every pick. The third argument is true only for the
        // favourites group, whose channels can be removed.
        activity.binding.setSecondAdapter(new ChannelAdapter(position, group.streams, FavoritesGroupKt.isFavoritesGroup(group)));
    }
}
