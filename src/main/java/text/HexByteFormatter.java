package text;

import runtime.Intrinsics;
import runtime.Lambda;

import chars.RadixChecks;

import strings.StringsKt;

import functions.Function1;

public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    @Override public final Object invoke(Object item){
        int value = ((Number) item).byteValue() & 0xff;
        RadixChecks.checkRadix(16);
        String hex = Integer.toString(value, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return StringsKt.padStart(hex, 2);
    }

    public HexByteFormatter(int arity){
        super(arity);
    }
}
