package app.drm;

import java.util.ArrayList;
import java.util.List;

/**
 * A ClearKey licence, {@code {"keys":[{"kty":"oct","k":...,"kid":...}]}}: Gson writes it as the licence the player hands
 * to the DRM session (LocalMediaDrmCallback) when a channel carries its keys instead of a licence address.
 */
public final class ClearKeySet {
    /**
     * The list is returned as is and callers add keys to it; an empty list gives a licence with no
     * keys.
     */
    private final List<ClearKey> keys = new ArrayList<>();

    public final List<ClearKey> getKeys() {
        return keys;
    }
}
