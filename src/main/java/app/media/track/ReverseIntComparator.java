/*
 * Comparator for CaptionDecoder.CaptionCue that swaps the arguments to Integer.compare, so
 * priority 5 sorts before priority 2.
 */
package app.media.track;

import java.util.Comparator;

public final class ReverseIntComparator implements Comparator {
    // Orders entries by descending priority.
    @Override
    public final int compare(Object obj, Object obj2) {
        CaptionDecoder.CaptionCue entry = (CaptionDecoder.CaptionCue) obj;
        return Integer.compare(((CaptionDecoder.CaptionCue) obj2).priority, entry.priority);
    }
}
