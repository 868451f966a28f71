package app.ui.textfield;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Captures the arguments of one TextFieldKt.TextFieldLayout call so it can run again with a fresh composer; arity 2
 * matches invoke.
 */
public final class DecorationComposable extends Lambda implements Function2 {
    public final ComposableLambda $borderColor;
    public final Function2<Composer, Integer, Unit> $content;
    public final ComposableLambda $disabledColor;
    public final ComposableLambda $endColor;
    public final boolean $enabled;
    public final ComposableLambda $hintColor;
    public final ComposableLambda $labelColor;
    public final PaddingValues $shape;
    public final ComposableLambda $startColor;
    public final float $strokeWidth;
    public final ComposableLambda $thumbColor;
    public final ComposableLambda $trackColor;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Several colour parameters share type ComposableLambda, so constructor and call order must match TextFieldLayout
     * exactly or colours swap silently.
     */
    public DecorationComposable(Function2<Composer, Integer, Unit> content, ComposableLambda startColor, ComposableLambda endColor, ComposableLambda thumbColor, ComposableLambda trackColor, ComposableLambda borderColor, ComposableLambda disabledColor, boolean enabled, float strokeWidth, ComposableLambda labelColor, ComposableLambda hintColor, PaddingValues shape, int changed, int changed1) {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit set; the second is passed through updateChangedFlags
        // as is.
        TextFieldKt.TextFieldLayout(Modifier.Companion, this.$content, (Function2) this.$startColor, (Function3) this.$endColor, (Function2) this.$thumbColor, (Function2) this.$trackColor, (Function2) this.$borderColor, (Function2) this.$disabledColor, this.$enabled, this.$strokeWidth, (Function2) this.$labelColor, (Function2) this.$hintColor, this.$shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
