/*
 * Replays one Material 3 TextFieldKt.TextField call with a fixed set of arguments. The constructor
 * stores the value, callbacks, styling, slots and three flag words. invoke then calls TextField
 * with those stored arguments and the composer it receives, in TextField's positional order. Every
 * field is final, so each replay uses the same captured text and settings, and showing different
 * text requires a new instance.
 */
package app.ui.textfield;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holds every argument of one text field call so the call can be replayed later with a new
 * composer; the super argument 2 is the arity of invoke.
 */
public final class TextFieldComposable extends Lambda implements Function2 {
    /**
     * Slot lambdas are forwarded to TextField exactly as stored; this class never checks them for
     * null or invokes them itself.
     */
    public final Function2<Composer, Integer, Unit> $label;
    public final Function2<Composer, Integer, Unit> $leadingIcon;
    public final Function2<Composer, Integer, Unit> $placeholder;
    public final Function2<Composer, Integer, Unit> $prefix;
    public final Function2<Composer, Integer, Unit> $supportingText;
    public final Function2<Composer, Integer, Unit> $suffix;
    public final Modifier $modifier;
    /**
     * Handed to TextField, which calls it with the edited text; this class never calls it and
     * never updates $value.
     */
    public final Function1<String, Unit> $onValueChange;
    /**
     * Three flag words are carried because TextField takes that many changed parameters. On replay
     * only $$changed gets bit 0 set by the OR with 1, so a stored 0x24 is passed as 0x25, while
     * the other two words keep their stored values.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final TextFieldColors $colors;
    public final boolean $enabled;
    public final boolean $isError;
    public final KeyboardActions $keyboardActions;
    public final KeyboardOptions $keyboardOptions;
    /**
     * Declared here in min-then-max order, but the constructor takes maxLines before minLines and
     * invoke passes them in that same max-then-min order. The declaration order has no effect
     * because each field is assigned by name.
     */
    public final int $minLines;
    public final int $maxLines;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final TextStyle $textStyle;
    public final Function2<Composer, Integer, Unit> $trailingIcon;
    public final String $value;
    public final VisualTransformation $visualTransformation;
    public final MutableInteractionSource $interactionSource;
    public final Shape $shape;

    /**
     * Stores each argument as given, with no validation, so any bad combination such as minLines
     * greater than maxLines reaches TextField unchanged.
     */
    public TextFieldComposable(String value, Function1<String, Unit> onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2<Composer, Integer, Unit> label, Function2<Composer, Integer, Unit> placeholder, Function2<Composer, Integer, Unit> leadingIcon, Function2<Composer, Integer, Unit> trailingIcon, Function2<Composer, Integer, Unit> prefix, Function2<Composer, Integer, Unit> suffix, Function2<Composer, Integer, Unit> supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors colors, int changed, int changed1, int changed2) {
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
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        this.$colors = colors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer. As in the sibling
        // replay class, the integer second argument is read and then dropped.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments must stay in the exact positional order of TextFieldKt.TextField, since many share a type and
        // a swap would still compile. The lowest bit is forced on in only the first flag word
        // before updateChangedFlags adjusts each word.
        TextFieldKt.TextField(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$isError, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$interactionSource, this.$shape, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), 0);
        // The trailing literal 0 passed just before this line goes to TextField as is and is not
        // run through updateChangedFlags. Unit.INSTANCE is returned because TextField produces no
        // value.
        return Unit.INSTANCE;
    }
}
