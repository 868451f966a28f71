/*
 * Runs a countdown in seconds on the main thread. start posts one ProgressNotifier per second on a
 * main-looper Handler, each carrying the seconds left, and each notifier reports to listener.
 * listener must be set before the first tick runs.
 */
package app.download;

import android.content.Context;
import android.os.Handler;

public final class CountdownTimer {

    public final Context context;

    public CountdownListener listener;

    public Handler handler;

    public CountdownTimer(Context context) {
        this.context = context;
    }

    public final void start(int seconds) {
        // Each call creates a new Handler, but ticks posted by an earlier call stay queued on the
        // main looper.
        handler = new Handler(context.getMainLooper());
        int i = 1;

        // Posts one tick per second, counting the remaining seconds down to zero
        if (1 <= seconds) {
            while (true) {
                // For seconds = 3, ticks at 1000, 2000 and 3000 ms report 2, 1 and 0. Zero or
                // negative seconds posts nothing.
                int remaining = seconds - i;
                Handler handler = this.handler;
                if (handler != null) {
                    handler.postDelayed(new ProgressNotifier(this, remaining), i * 1000);
                }

                if (i == seconds) {
                    break;
                }
                ++i;
            }
        }
    }

    public interface CountdownListener {
        void onFinish();

        void onTick(int remainingSeconds);
    }
}
