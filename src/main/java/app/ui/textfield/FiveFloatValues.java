package app.ui.textfield;

import A0.b2_2;

/**
 * Immutable group of four edge values plus an elevation, compared field by field.
 */
public final class FiveFloatValues {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float elevation;

    public FiveFloatValues(float left, float top, float right, float bottom, float elevation) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.elevation = elevation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FiveFloatValues)) {
            return false;
        }
        FiveFloatValues other = (FiveFloatValues) obj;
        // Equality uses U0.e_2.a per field rather than ==, so hashCode must stay consistent with
        // that comparison for every field.
        return U0.e_2.a(this.left, other.left) && U0.e_2.a(this.top, other.top) && U0.e_2.a(this.right, other.right) && U0.e_2.a(this.bottom, other.bottom) && U0.e_2.a(this.elevation, other.elevation);
    }

    @Override
    public final int hashCode() {
        // Combines left, top, right, bottom in order with multiplier 31 and adds elevation last;
        // changing field order changes every hash.
        return Float.floatToIntBits(this.elevation) + b2_2.d(this.bottom, b2_2.d(this.right, b2_2.d(this.top, Float.floatToIntBits(this.left) * 31, 31), 31), 31);
    }
}
