package app.adapters;

import util.ListenerSet;

public final class CommandAdapter implements ListenerSet.Event {

    public final int mode;

    public final TimelineHolder info;

    public CommandAdapter(TimelineHolder timelineHolder, int mode) {
        this.mode = mode;
        this.info = timelineHolder;
    }

    @Override
    public final void invoke(PlayerCore.Listener listener) {
        switch (this.mode) {
            case 0:
                TimelineHolder timelineHolder = this.info;
                listener.onPlayerStateChanged(timelineHolder.playbackState, timelineHolder.playWhenReady);
                return;
            default:
                listener.onPlaybackParametersChanged(this.info.playbackParameters);
                return;
        }
    }
}
