/*
 * Zero-argument lambda that returns Unit and has no effect.
 */
package app.login;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action lambda that does nothing.
public final class NoOpAction extends Lambda implements Function0 {
    /**
     * Single shared instance built with arity 0, so callers need no new allocation.
     */
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
