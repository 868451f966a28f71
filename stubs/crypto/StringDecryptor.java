package crypto;

/**
 * Stand-in for the app's hidden-string decoder. The encoded texts are not in the source (every call
 * passes empty arrays), so this stand-in decodes nothing and returns an empty string.
 */
public final class StringDecryptor {
    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data) {
        return "";
    }

    /** A hidden format string filled with the arguments: nothing to fill, so empty too. */
    public static String decrypt(byte[] data, Object... args) {
        return "";
    }
}
