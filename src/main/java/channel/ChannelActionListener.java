/*
 * Callbacks a channel row uses to start playback or to flip the row's favourite status.
 */
package channel;

import app.stream.model.StreamItem;

public interface ChannelActionListener {

    void onChannelPlay(StreamItem streamItem, int groupIndex, int channelIndex);

    void toggleFavorite(StreamItem streamItem, int position);
}
