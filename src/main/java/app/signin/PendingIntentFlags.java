package app.signin;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int PENDING_INTENT_FLAGS;

    static {
        // PendingIntent.FLAG_MUTABLE on API 31 and above, otherwise no flag
        if (Build.VERSION.SDK_INT >= 31) {
            PENDING_INTENT_FLAGS = 33554432;
        } else {
            PENDING_INTENT_FLAGS = 0;
        }
    }
}
