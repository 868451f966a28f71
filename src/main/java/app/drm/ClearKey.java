package app.drm;

import android.util.Base64;

import text.TextUtilsKt;

/** One key of a ClearKey licence: key id and key, both base64url without padding, as ClearKey JSON wants them. */
public final class ClearKey {
    /**
     * Always "oct", the key type ClearKey JSON expects; Gson writes it with k and kid.
     */
    private final String kty = "oct";
    private String k;
    private String kid;

    public final void setK(String k) {
        this.k = k;
    }

    public final void setKid(String kid) {
        this.kid = kid;
    }

    /** The playlist gives keys and key ids in hex; ClearKey JSON takes them in base64url. */
    public static String toBase64Url(String hex) {
        // For example, hex 0102 is bytes 01 02, which encodes as "AQI". NO_WRAP keeps the text on
        // one line.
        return Base64.encodeToString(TextUtilsKt.hexToBytes(hex), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
