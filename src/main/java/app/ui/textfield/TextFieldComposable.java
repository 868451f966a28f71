package app.ui.textfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every argument of one text field call so the call can be replayed later with a new
 * composer; the super argument 2 is the arity of g.
 */
public final class TextFieldComposable extends Lambda implements Function2 {
    public final Function2<O.j, Integer, Unit> $label;
    public final Function2<O.j, Integer, Unit> $leadingIcon;
    public final Function2<O.j, Integer, Unit> $placeholder;
    public final Function2<O.j, Integer, Unit> $prefix;
    public final Function2<O.j, Integer, Unit> $supportingText;
    public final Function2<O.j, Integer, Unit> $suffix;
    public final a0.h_2 $modifier;
    public final Function1<String, Unit> $onValueChange;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final m0_2 $colors;
    public final boolean $enabled;
    public final boolean $isError;
    public final D.l0_2 $keyboardActions;
    public final D.m0_2 $keyboardOptions;
    public final int $maxLines;
    public final int $minLines;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final I0.E_2 $textStyle;
    public final Function2<O.j, Integer, Unit> $trailingIcon;
    public final String $value;
    public final O0.V_2 $visualTransformation;
    public final z.j $interactionSource;
    public final h0.T_2 $shape;

    /**
     * The three changed ints are packed per-parameter flags from the original call and must be
     * passed back unchanged in meaning, in the same order as the parameters.
     */
    public TextFieldComposable(String value, Function1<String, Unit> onValueChange, a0.h_2 modifier, boolean enabled, boolean readOnly, I0.E_2 textStyle, Function2<O.j, Integer, Unit> label, Function2<O.j, Integer, Unit> placeholder, Function2<O.j, Integer, Unit> leadingIcon, Function2<O.j, Integer, Unit> trailingIcon, Function2<O.j, Integer, Unit> prefix, Function2<O.j, Integer, Unit> suffix, Function2<O.j, Integer, Unit> supportingText, boolean isError, O0.V_2 visualTransformation, D.m0_2 keyboardOptions, D.l0_2 keyboardActions, boolean singleLine, int minLines, int maxLines, z.j interactionSource, h0.T_2 shape, m0_2 colors, int changed, int changed1, int changed2) {
        super(2);
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$supportingText = supportingText;
        this.$isError = isError;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read as a number and its value is ignored; only the stored flags
        // go forward.
        O.j composer = (O.j) obj;
        ((Number) obj2).intValue();
        // Arguments must stay in the exact positional order of y0_2.a, since many share a type and
        // a swap would still compile. The lowest bit is forced on in only the first flag word
        // before G6.o_2.H adjusts each word.
        y0_2.a(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$isError, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$minLines, this.$maxLines, this.$interactionSource, this.$shape, this.$colors, composer, G6.o_2.H(this.$$changed | 1), G6.o_2.H(this.$$changed1), G6.o_2.H(this.$$changed2));
        // The return value is the shared unit instance, never a result.
        return Unit.INSTANCE;
    }
}
