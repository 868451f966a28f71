/*
 * Runnable that carries a context, a message and a duration flag, and shows them as a toast when
 * run.
 */
package text;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final boolean shortDuration;

    public ToastRunnable(Context context, String message, boolean shortDuration) {
        this.context = context;
        this.message = message;
        this.shortDuration = shortDuration;
    }

    @Override
    public final void run(){
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        int duration = !shortDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        // Toast.makeText throws when the running thread has no Looper, so run must execute on one,
        // such as the main thread.
        Toast.makeText(context, this.message, duration).show();
    }
}
