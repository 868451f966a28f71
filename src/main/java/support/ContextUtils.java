package support;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public final class ContextUtils {
    /** The key the app's ciphers use on this device: the package name and the device's Android id. */
    public static String cipherKey(Context context) {
        // If the Android id changes, values stored under the old key can no longer be found or
        // decrypted.
        return context.getPackageName() + ":" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void startActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
