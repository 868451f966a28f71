/*
 * One scheduled tick of CountdownTimer. run reports the remaining seconds to the timer's listener
 * and, on the zero tick, also signals the end.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressNotifier implements Runnable {
    public final CountdownTimer timer;
    public final int remaining;

    public ProgressNotifier(CountdownTimer timer, int remaining) {
        this.timer = timer;
        this.remaining = remaining;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(timer, "");
        CountdownTimer.CountdownListener listener = timer.listener;
        // The listener is read when the tick runs, not when it was posted. A null listener throws
        // NullPointerException here.
        Intrinsics.checkNotNull(listener);
        listener.onTick(remaining);

        // The last tick therefore calls onTick(0) and then onFinish.
        if (remaining == 0) {
            CountdownTimer.CountdownListener finishListener = timer.listener;
            Intrinsics.checkNotNull(finishListener);
            finishListener.onFinish();
        }
    }
}
