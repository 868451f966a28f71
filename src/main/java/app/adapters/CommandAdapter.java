/*
 * Wraps a player so a listener set can hand each listener one of two callbacks: mode 0 reports
 * play-when-ready together with the playback state, and any other mode reports the playback
 * parameters. Both values are read from the player when the event is invoked.
 */
package app.adapters;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CommandAdapter implements ListenerSet.Event {

    public final int mode;

    public final Player info;

    public CommandAdapter(Player timelineHolder, int mode) {
        this.mode = mode;
        this.info = timelineHolder;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.mode) {
            case 0:
                Player timelineHolder = this.info;
                ((Player.EventListener) listener).onPlayerStateChanged(timelineHolder.getPlayWhenReady(), timelineHolder.getPlaybackState());
                return;
            default:
                ((Player.EventListener) listener).onPlaybackParametersChanged(this.info.getPlaybackParameters());
                return;
        }
    }
}
