package app.drm;

/**
 * The package-name hash and the signing-certificate hash an untampered app has, which the player checks before it
 * hands a DRM licence over. The values are hidden strings (encoded for the string decoder); their text is not in the
 * source, so the check never matches.
 */
public final class ExpectedHashes {
    /**
     * Both arrays are empty here. The class is never instantiated.
     */
    public static final byte[] PACKAGE = new byte[]{};
    public static final byte[] SIGNATURE = new byte[]{};

    private ExpectedHashes() {}
}
