package app.subtitles;

import captions.Caption;

public final class TimedCue {
    public final long endTimeUs;
    public final Caption cue;
    public final long startTimeUs;

    public TimedCue(Caption cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
