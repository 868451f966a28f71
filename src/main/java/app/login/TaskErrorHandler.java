package app.login;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import lu.xu.ry.R;

// Shows a failed background task's error: its text, or the generic failure message, goes into the message state.
public final class TaskErrorHandler extends Lambda implements Function1 {
    public final Context context;
    public final MutableState<String> message;

    public TaskErrorHandler(Context context, MutableState<String> message) {
        super(1);
        this.context = context;
        this.message = message;
    }

    @Override
    public final Object invoke(Object error) {
        // The argument must be a Throwable, or the cast throws. A null message falls back to
        // status_failed.
        String text = ((Throwable) error).getMessage();
        message.setValue(text != null ? text : context.getString(R.string.status_failed));
        return Unit.INSTANCE;
    }
}
