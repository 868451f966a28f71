package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Shows a failed call's error text: puts it into the message state.
public final class ErrorMessageHandler extends Lambda implements Function1 {
    /**
     * Each call replaces the message; earlier text is not kept.
     */
    public final MutableState<String> message;

    public ErrorMessageHandler(MutableState<String> message) {
        super(1);
        this.message = message;
    }

    @Override
    public final Object invoke(Object text) {
        // The argument must be a String or null, or the cast throws.
        message.setValue((String) text);
        return Unit.INSTANCE;
    }
}
