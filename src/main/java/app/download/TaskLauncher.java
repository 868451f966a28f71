/*
 * Starts block on a new coroutine in a fresh scope on the IO dispatcher and returns at once. The
 * scope is not kept, so the job cannot be cancelled through this class. Any Exception that block
 * throws is passed to onError on that same background dispatcher, not the main thread.
 */
package app.download;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Runs a task in the background; an exception it throws goes to onError. */
public final class TaskLauncher {
    private TaskLauncher() {}

    public static void launch(Function0<Unit> block, Function1<? super Throwable, Unit> onError) {
        // The suspend body never suspends, so block runs from start to end in one go on an IO
        // thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                block.invoke();
            } catch (Exception e) {
                onError.invoke(e);
            }
            return Unit.INSTANCE;
        });
    }
}
