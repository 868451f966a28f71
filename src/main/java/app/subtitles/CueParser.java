package app.subtitles;

/**
 * The WebVTT cue parser's tag elements (ExoPlayer keeps WebvttCueParser.Element and StartTag package-private): an
 * element and the start tag that opened it, at its position in the cue text. CueComparator orders elements by it.
 */
public final class CueParser {
    /**
     * position is an offset into the cue text. It is final, so an element's sort key never changes
     * after creation.
     */
    public static final class StartTag {
        public final int position;

        public StartTag(int position) {
            this.position = position;
        }
    }

    public static final class Element {
        public final StartTag startTag;

        public Element(StartTag startTag) {
            this.startTag = startTag;
        }
    }
}
