/*
 * Singleton Kotlin function that renders a number's low byte as two lowercase hex digits.
 */
package text;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.CharsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    @Override public final Object invoke(Object item){
        // Masking with 0xff maps negative bytes into 0..255, so -1 becomes 255 and then "ff"
        // instead of a minus sign.
        int value = ((Number) item).byteValue() & 0xff;
        CharsKt.checkRadix(16);
        String hex = Integer.toString(value, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        // Pads single digits, e.g. 10 gives "a" and then "0a".
        return StringsKt.padStart(hex, 2, '0');
    }

    public HexByteFormatter(int arity){
        super(arity);
    }
}
