package app.adapters;

import colors.CurveFunction;
import colors.RgbSpace;
import kotlin.ranges.RangesKt;
import util.ListenerSet;

public final class ValueFunctionAdapter implements ListenerSet.Event, CurveFunction {

    public final int mode;

    public final Object target;

    public ValueFunctionAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(PlayerCore.Listener listener) {
        switch (this.mode) {
            case 0:
                listener.onMediaInfoChanged((MediaInfo) this.target);
                break;
            default:
                listener.onSuppressionReasonChanged(((TimelineHolder) this.target).suppressionReason);
                break;
        }
    }

    @Override
    public final double apply(double value) {
        RgbSpace space = (RgbSpace) this.target;
        return RangesKt.coerceIn(space.encodeCurve.apply(value), space.min, space.max);
    }
}
