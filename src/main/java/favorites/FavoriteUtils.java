package favorites;

import app.stream.model.StreamItem;
import app.stream.model.StreamList;

import java.util.Objects;

public final class FavoriteUtils {
    /** Adds the channel to the favourites, or removes it when it is there already; true when it was added. */
    public static boolean toggle(StreamList favourites, StreamItem channel) {
        // Two channels match when name, stream URL and DRM id are all equal, with null matching
        // null. Every match is removed, so duplicates go together.
        boolean removed = favourites.items.removeIf(it -> Objects.equals(it.name, channel.name)
                && Objects.equals(it.getStreamUrl(), channel.getStreamUrl()) && Objects.equals(it.getDrmId(), channel.getDrmId()));
        if (!removed) {
            favourites.items.add(channel);
        }
        return !removed;
    }
}
