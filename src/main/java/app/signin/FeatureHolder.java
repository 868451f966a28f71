/*
 * Creates one Play services Feature at version 1 in a static block and exposes it both alone and
 * as a one-element array.
 */
package app.signin;

import com.google.android.gms.common.Feature;

public final class FeatureHolder {
    public static final Feature FEATURE;
    public static final Feature[] ALL_FEATURES;

    static {
        Feature feature = new Feature("", 1L);
        FEATURE = feature;
        ALL_FEATURES = new Feature[]{feature};
    }
}
