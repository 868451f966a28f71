/*
 * Orders objects by mode: mode 0 sorts CueParser elements by their start tag's position,
 * ascending, and any other mode treats two Integers as equal, so a stable sort keeps their input
 * order.
 */
package app.subtitles;

import java.util.Comparator;

public final class CueComparator implements Comparator {
    public final int mode;

    public CueComparator(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                CueParser.Element first = (CueParser.Element) obj;
                CueParser.Element second = (CueParser.Element) obj2;
                return Integer.compare(first.startTag.position, second.startTag.position);
            default:
                Integer firstValue = (Integer) obj;
                Integer secondValue = (Integer) obj2;
                return 0;
        }
    }
}
