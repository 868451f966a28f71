/*
 * Handles each value of ChannelAdapter's selectedState for one row. A null value is ignored. A
 * StreamItem equal to the row's bound channel makes the row's root view request focus, including
 * from touch mode. emit returns Unit on every path and never suspends.
 */
package channel;

import android.view.View;

import app.stream.model.StreamItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FocusCollector<T> implements FlowCollector {
    public final ChannelAdapter.ChannelViewHolder holder;

    public FocusCollector(ChannelAdapter.ChannelViewHolder channelViewHolder) {
        this.holder = channelViewHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        StreamItem streamItem = (StreamItem) obj;
        Unit unit = Unit.INSTANCE;
        if (streamItem == null) {
            return unit;
        }
        // equals is called on the emitted item, so a row with no bound channel simply fails the
        // match.
        if (streamItem.equals(this.holder.binding.mChannel)) {
            View root = this.holder.binding.getRoot();
            root.requestFocus();
            root.requestFocusFromTouch();
        }
        return unit;
    }
}
