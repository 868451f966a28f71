package app.media;

import crypto.CipherHelper;

import lu.xu.ry.App;

/**
 * Decrypts the playlist values the server sends encrypted (user agent, headers, referer, DRM key). They are
 * sealed with the app's string cipher under the app's package name.
 */
public final class StringDecryptor {
    public static final StringDecryptor INSTANCE = new StringDecryptor();

    public final String decrypt(String value) {
        // A null value returns null without building a cipher. Each non-null call creates a new
        // CipherHelper.
        return value == null ? null : new CipherHelper().decrypt(value, App.Companion.getAppContext().getPackageName());
    }
}
