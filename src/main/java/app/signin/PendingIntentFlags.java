package app.signin;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int PENDING_INTENT_FLAGS;

    static {
        // FLAG_MUTABLE on API 31 and above, otherwise no flag
        if (Build.VERSION.SDK_INT >= 31) {
            PENDING_INTENT_FLAGS = PendingIntent.FLAG_MUTABLE;
        } else {
            PENDING_INTENT_FLAGS = 0;
        }
    }
}
