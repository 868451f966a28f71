/*
 * Serves either as a listener-set event or as a colour-space transfer function, depending on which
 * call is made. As an event, mode 0 reports the target player's loading flag and any other mode
 * reports its playing flag. As a function, it applies the target Rgb space's public EOTF to the
 * value.
 */
package app.adapters;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DoubleFunctionAdapter implements ListenerSet.Event, DoubleFunction {

    public final int mode;

    public final Object target;

    public DoubleFunctionAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.mode) {
            case 0:
                ((Player.EventListener) listener).onLoadingChanged(((Player) this.target).isLoading());
                break;
            default:
                ((Player.EventListener) listener).onIsPlayingChanged(((Player) this.target).isPlaying());
                break;
        }
    }

    @Override
    public final double invoke(double value) {
        // On this path the target must be an Rgb; a Player target makes the cast throw.
        Rgb space = (Rgb) this.target;
        // Rgb keeps the bare curve and its range internal; its public eotf clamps to the range, then decodes.
        return space.getEotf().invoke(value);
    }
}
