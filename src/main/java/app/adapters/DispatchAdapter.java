/*
 * Packs three dispatch jobs into one class, chosen by the mode and the fields that are set. Mode 0
 * sends the target player's static metadata to event listeners. Mode 1 sends a first-frame render,
 * with its event time and render time, to analytics listeners. The iteration-finished call joins
 * one iteration's flags with a sparse array of event times into a single onEvents call on the
 * stored player. The class also serves as a DRM session manager provider that returns the target.
 */
package app.adapters;

import android.util.SparseArray;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DispatchAdapter implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, DrmSessionManagerProvider {

    public final int mode;

    public final Object target;

    // What the analytics events hand on besides the target: the player, the event time, the render time.
    public Player player;
    public AnalyticsListener.EventTime eventTime;
    public long renderTimeMs;

    public DispatchAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Returns the same manager for every media item; the target must be a DefaultDrmSessionManager
     * or the cast throws.
     */
    @Override
    public final DrmSessionManager get(MediaItem entry) {
        return (DefaultDrmSessionManager) this.target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.mode) {
            case 0:
                ((Player.EventListener) listener).onStaticMetadataChanged(((Player) this.target).getCurrentStaticMetadata());
                break;
            default:
                ((AnalyticsListener) listener).onRenderedFirstFrame(this.eventTime, this.target, this.renderTimeMs);
                break;
        }
    }

    @Override
    public final void invoke(Object listener, ExoFlags flags) {
        AnalyticsListener callback = (AnalyticsListener) listener;
        // Only the sparse-array constructor stores such a target; any other target makes this cast
        // throw.
        SparseArray<AnalyticsListener.EventTime> eventInfos = (SparseArray<AnalyticsListener.EventTime>) this.target;
        callback.onEvents(this.player, new AnalyticsListener.Events(flags, eventInfos));
    }

    public DispatchAdapter(SparseArray<AnalyticsListener.EventTime> dispatcher, Player player) {
        this.mode = 2;
        // The analytics collector's event times (its own field is private)
        this.target = dispatcher;
        this.player = player;
    }

    public DispatchAdapter(AnalyticsListener.EventTime eventInfo, Object target, long timeMs) {
        this.mode = 1;
        this.target = target;
        this.eventTime = eventInfo;
        this.renderTimeMs = timeMs;
    }
}
