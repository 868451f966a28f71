package app.ui.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Captures the arguments of one y0_2.b call so it can run again with a fresh composer; arity 2
 * matches g.
 */
public final class DecorationComposable extends Lambda implements Function2 {
    public final W.a_2 $borderColor;
    public final Function2<O.j, Integer, Unit> $content;
    public final W.a_2 $disabledColor;
    public final W.a_2 $endColor;
    public final boolean $enabled;
    public final W.a_2 $hintColor;
    public final W.a_2 $labelColor;
    public final A.z_2 $shape;
    public final W.a_2 $startColor;
    public final float $strokeWidth;
    public final W.a_2 $thumbColor;
    public final W.a_2 $trackColor;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Several colour parameters share type W.a_2, so constructor and call order must match y0_2.b
     * exactly or colours swap silently.
     */
    public DecorationComposable(Function2<O.j, Integer, Unit> content, W.a_2 startColor, W.a_2 endColor, W.a_2 thumbColor, W.a_2 trackColor, W.a_2 borderColor, W.a_2 disabledColor, boolean enabled, float strokeWidth, W.a_2 labelColor, W.a_2 hintColor, A.z_2 shape, int changed, int changed1) {
        super(2);
        this.$content = content;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$thumbColor = thumbColor;
        this.$trackColor = trackColor;
        this.$borderColor = borderColor;
        this.$disabledColor = disabledColor;
        this.$enabled = enabled;
        this.$strokeWidth = strokeWidth;
        this.$labelColor = labelColor;
        this.$hintColor = hintColor;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        O.j composer = (O.j) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit set; the second is passed through G6.o_2.H
        // as is.
        y0_2.b(this.$content, this.$startColor, this.$endColor, this.$thumbColor, this.$trackColor, this.$borderColor, this.$disabledColor, this.$enabled, this.$strokeWidth, this.$labelColor, this.$hintColor, this.$shape, composer, G6.o_2.H(this.$$changed | 1), G6.o_2.H(this.$$changed1));
        return Unit.INSTANCE;
    }
}
