package app.download;

public final class ProgressNotifier implements Runnable {
    public final CountdownTimer timer;
    public final int remaining;

    public ProgressNotifier(CountdownTimer timer, int remaining) {
        this.timer = timer;
        this.remaining = remaining;
    }

    @Override
    public final void run() {
        A6.m_2.f(timer, "");
        CountdownTimer.CountdownListener listener = timer.listener;
        A6.m_2.c(listener);
        listener.onTick(remaining);

        if (remaining == 0) {
            CountdownTimer.CountdownListener finishListener = timer.listener;
            A6.m_2.c(finishListener);
            finishListener.onFinish();
        }
    }
}
