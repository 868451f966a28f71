/*
 * Acts either as a listener-set event or as a colour-space transfer function. As an event, mode 0
 * passes the target itself, as MediaMetadata, to onMediaMetadataChanged, while any other mode
 * reads the target player's playback suppression reason. As a function, it applies the target Rgb
 * space's public OETF.
 */
package app.adapters;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ValueFunctionAdapter implements ListenerSet.Event, DoubleFunction {

    public final int mode;

    public final Object target;

    public ValueFunctionAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.mode) {
            case 0:
                ((Player.EventListener) listener).onMediaMetadataChanged((MediaMetadata) this.target);
                break;
            default:
                ((Player.EventListener) listener).onPlaybackSuppressionReasonChanged(((Player) this.target).getPlaybackSuppressionReason());
                break;
        }
    }

    @Override
    public final double invoke(double value) {
        Rgb space = (Rgb) this.target;
        // Rgb keeps the bare curve and its range internal; its public oetf encodes, then clamps to the range.
        return space.getOetf().invoke(value);
    }
}
