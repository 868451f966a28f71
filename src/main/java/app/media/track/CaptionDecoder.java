package app.media.track;

import com.google.android.exoplayer2.text.Cue;

/**
 * The CEA-708 caption decoder's cue entries (ExoPlayer keeps its Cea708CueInfo package-private): a cue and the
 * priority of the window it came from; ReverseIntComparator orders them by descending priority.
 */
public final class CaptionDecoder {
    /**
     * Both fields are final, so an entry's sort position cannot change after it is created.
     */
    public static final class CaptionCue {
        public final Cue cue;
        public final int priority;

        public CaptionCue(Cue cue, int priority) {
            this.cue = cue;
            this.priority = priority;
        }
    }
}
