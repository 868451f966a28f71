/*
 * Stores string preferences with both keys and values encrypted in the app's default preferences
 * file. putValue and getValue encrypt the key with the same secret from ContextUtils.cipherKey. A
 * stored value can therefore be found again only if the cipher gives the same output for the same
 * key every time.
 */
package app.download;

import crypto.CipherHelper;

import support.ContextUtils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public class EncryptedPrefs {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public EncryptedPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The packageName_preferences file in private mode is the file PreferenceManager's default
        // preferences use.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        this.sharedPreferences = sharedPreferences;
        // One editor is created here and reused by every putValue.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        this.editor = editor;
    }

    public static String getValue(EncryptedPrefs encryptedPrefs, String key) {
        CipherHelper cipher = new CipherHelper();
        String secret = ContextUtils.cipherKey(encryptedPrefs.context);
        String encryptedKey = cipher.encrypt(key, secret);
        String encryptedValue = encryptedPrefs.sharedPreferences.getString(encryptedKey, null);
        // A missing key returns null without calling decrypt.
        return encryptedValue != null ? cipher.decrypt(encryptedValue, secret) : null;
    }

    public final void putValue(String key, String value) {
        CipherHelper cipher = new CipherHelper();
        String secret = ContextUtils.cipherKey(context);
        String encryptedKey = cipher.encrypt(key, secret);
        // A null value is stored as null, which SharedPreferences treats as removing the key.
        String encryptedValue = (value == null) ? null : cipher.encrypt(value, secret);
        SharedPreferences.Editor editor = this.editor;
        editor.putString(encryptedKey, encryptedValue);
        // apply writes to disk asynchronously, but the in-memory value is visible to getValue at
        // once.
        editor.apply();
    }
}
