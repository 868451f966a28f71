package channel;

import app.stream.model.StreamItem;

public interface ChannelActionListener {

    void onChannelPlay(StreamItem streamItem, int firstIndex, int secondIndex);

    void toggleFavorite(StreamItem streamItem, int position);
}
