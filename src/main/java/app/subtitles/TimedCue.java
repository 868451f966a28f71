/*
 * Pairs a cue with its start and end times in microseconds, fixed at construction.
 */
package app.subtitles;

import com.google.android.exoplayer2.text.Cue;

public final class TimedCue {
    public final long endTimeUs;
    public final Cue cue;
    public final long startTimeUs;

    public TimedCue(Cue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
