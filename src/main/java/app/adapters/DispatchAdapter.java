package app.adapters;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import analytics.AnalyticsCallback;
import analytics.AnalyticsDispatcher;
import drm.DefaultSessionManager;
import drm.SessionManager;
import drm.SessionManagerProvider;
import util.FlagSet;
import util.ListenerSet;

public final class DispatchAdapter implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, SessionManagerProvider {

    public final int mode;

    public final Object target;

    public DispatchAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final SessionManager get(MediaEntry entry) {
        return (DefaultSessionManager) this.target;
    }

    @Override
    public final void invoke(PlayerCore.Listener listener) {
        switch (this.mode) {
            case 0:
                listener.onStaticMetadataChanged(((TimelineHolder) this.target).staticMetadata);
                break;
            default:
                ((AnalyticsCallback) listener).onRenderedFirstFrame();
                break;
        }
    }

    @Override
    public final void onIterationFinished(PlayerCore.Listener listener, FlagSet flags) {
        AnalyticsCallback callback = (AnalyticsCallback) listener;
        SparseArray<AnalyticsCallback.EventInfo> eventInfos = ((AnalyticsDispatcher) this.target).eventInfos;
        SparseBooleanArray flagArray;
        SparseArray eventsByFlag = new SparseArray<>((flagArray = flags.flags).size());
        for (int index = 0; index < flagArray.size(); index++) {
            int flag = flags.get(index);
            AnalyticsCallback.EventInfo eventInfo = eventInfos.get(flag);
            eventInfo.getClass();
            eventsByFlag.append(flag, eventInfo);
        }
        callback.onEvents();
    }

    public DispatchAdapter(AnalyticsDispatcher dispatcher, PlayerCore player) {
        this.mode = 2;
        this.target = dispatcher;
    }

    public DispatchAdapter(AnalyticsCallback.EventInfo eventInfo, Object target, long timeMs) {
        this.mode = 1;
        this.target = target;
    }
}
