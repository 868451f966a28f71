package app.adapters;

import colors.CurveFunction;
import colors.RgbSpace;
import kotlin.ranges.RangesKt;
import util.ListenerSet;

public final class DoubleFunctionAdapter implements ListenerSet.Event, CurveFunction {

    public final int mode;

    public final Object target;

    public DoubleFunctionAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(PlayerCore.Listener listener) {
        switch (this.mode) {
            case 0:
                listener.onLoadingChanged(((TimelineHolder) this.target).isLoading);
                break;
            default:
                listener.onIsPlayingChanged(PlayerState.isPlaying((TimelineHolder) this.target));
                break;
        }
    }

    @Override
    public final double apply(double value) {
        RgbSpace space = (RgbSpace) this.target;
        return space.decodeCurve.apply(RangesKt.coerceIn(value, space.min, space.max));
    }
}
