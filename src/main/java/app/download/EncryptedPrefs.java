package app.download;

import D.AppSecret;

import P3.PrefsCipher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public class EncryptedPrefs {
    public final Context context;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public EncryptedPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
        this.prefs = sharedPreferences;
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
        this.editor = editor;
    }

    public static String getValue(EncryptedPrefs encryptedPrefs, String key) {
        PrefsCipher cipher = new PrefsCipher();
        String secret = AppSecret.get(encryptedPrefs.context);
        String encryptedKey = cipher.encrypt(key, secret);
        String encryptedValue = encryptedPrefs.prefs.getString(encryptedKey, null);
        return encryptedValue != null ? cipher.decrypt(encryptedValue, secret) : null;
    }

    public final void putValue(String key, String value) {
        PrefsCipher cipher = new PrefsCipher();
        String secret = AppSecret.get(context);
        String encryptedKey = cipher.encrypt(key, secret);
        String encryptedValue = (value == null) ? null : cipher.encrypt(value, secret);
        SharedPreferences.Editor editor = this.editor;
        editor.putString(encryptedKey, encryptedValue);
        editor.apply();
    }
}
