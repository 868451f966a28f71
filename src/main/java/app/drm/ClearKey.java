package app.drm;

import android.util.Base64;

/** One key of a ClearKey licence: key id and key, both base64url without padding, as ClearKey JSON wants them. */
public final class ClearKey {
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
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
