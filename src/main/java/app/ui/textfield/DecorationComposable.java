/*
 * Replays one TextFieldKt.TextFieldLayout call by storing its arguments at construction and
 * passing them back, together with Modifier.Companion, whenever invoke receives a composer. The
 * class holds no mutable state because every field is final, so one instance can be invoked any
 * number of times with the same captured arguments.
 */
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
    /**
     * Slot arguments are stored as ComposableLambda and cast back to the function types
     * TextFieldLayout takes only inside invoke; placeholder is cast to Function3 and every other
     * slot to Function2.
     */
    public final ComposableLambda $prefix;
    public final Function2<Composer, Integer, Unit> $textField;
    public final ComposableLambda $suffix;
    public final ComposableLambda $placeholder;
    public final boolean $singleLine;
    public final ComposableLambda $supporting;
    public final ComposableLambda $container;
    public final PaddingValues $paddingValues;
    public final ComposableLambda $label;
    /**
     * Forwarded unchanged to TextFieldLayout; no range check is done here.
     */
    public final float $animationProgress;
    public final ComposableLambda $leading;
    public final ComposableLambda $trailing;
    /**
     * Both flag words are fed through updateChangedFlags on each replay. A stored $$changed of 6
     * is passed on as 7 after the OR with 1, while $$changed1 keeps its stored value.
     */
    public final int $$changed;
    public final int $$changed1;

    /**
     * Several slot parameters share type ComposableLambda, so constructor and call order must match TextFieldLayout
     * exactly or slots swap silently.
     */
    public DecorationComposable(Function2<Composer, Integer, Unit> textField, ComposableLambda label, ComposableLambda placeholder, ComposableLambda leading, ComposableLambda trailing, ComposableLambda prefix, ComposableLambda suffix, boolean singleLine, float animationProgress, ComposableLambda container, ComposableLambda supporting, PaddingValues paddingValues, int changed, int changed1) {
        super(2);
        this.$textField = textField;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$singleLine = singleLine;
        this.$animationProgress = animationProgress;
        this.$container = container;
        this.$supporting = supporting;
        this.$paddingValues = paddingValues;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException. The integer second
        // argument is read and its value is discarded, so only the stored flag words reach
        // TextFieldLayout.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit set; the second is passed through updateChangedFlags
        // as is.
        TextFieldKt.TextFieldLayout(Modifier.Companion, this.$textField, (Function2) this.$label, (Function3) this.$placeholder, (Function2) this.$leading, (Function2) this.$trailing, (Function2) this.$prefix, (Function2) this.$suffix, this.$singleLine, this.$animationProgress, (Function2) this.$container, (Function2) this.$supporting, this.$paddingValues, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        // Unit.INSTANCE is returned to satisfy the Function2 contract, since TextFieldLayout
        // itself returns nothing.
        return Unit.INSTANCE;
    }
}
