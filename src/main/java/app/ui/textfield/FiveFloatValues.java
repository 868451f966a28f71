/*
 * Immutable holder of five float measurements that compares by value. equals and hashCode both
 * read the raw float bits, so instances behave consistently as map keys or set members.
 */
package app.ui.textfield;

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
        // Equality uses Dp equality (Float.compare) per field rather than ==, so hashCode must stay consistent with
        // that comparison for every field.
        return Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0 && Float.compare(this.right, other.right) == 0 && Float.compare(this.bottom, other.bottom) == 0 && Float.compare(this.elevation, other.elevation) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order left, top, right, bottom, elevation, each step multiplying
        // by 31 and wrapping on int overflow. floatToIntBits keeps 0.0 and -0.0 distinct and
        // treats all NaNs as one value, just as Float.compare does.
        return Float.floatToIntBits(this.elevation) + (Float.floatToIntBits(this.bottom) + (Float.floatToIntBits(this.right) + (Float.floatToIntBits(this.top) + Float.floatToIntBits(this.left) * 31) * 31) * 31) * 31;
    }
}
