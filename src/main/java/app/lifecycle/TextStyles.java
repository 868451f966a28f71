package app.lifecycle;

import app.ui.textfield.TypeScale;

import font.FontFamilies;
import font.FontFamilyBase;
import font.Weight;

import text.TextAttributes;

import ui.CapFlags;

public final class TextStyles {
    public static final TypeScale DefaultTextStyle;

    static {
        FontFamilyBase fontFamily = FontFamilies.defaultFamily;
        Weight fontWeight = Weight.normal;
        long fontSize = CapFlags.intSp(16);
        long lineHeight = CapFlags.intSp(24);
        long letterSpacing = CapFlags.doubleSp(0.5d);
        TextAttributes spanStyle = new TextAttributes(0L, fontSize, fontWeight, fontFamily, letterSpacing, 0, lineHeight, 16645977);
        DefaultTextStyle = new TypeScale(spanStyle, 32255);
    }
}
