package nestedscroll;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher", f = "NestedScrollModifier.kt", l = {203}, m = "")
public final class DispatchPreFlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NestedScrollDispatcher dispatcher;

    public DispatchPreFlingContinuation(NestedScrollDispatcher dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The fling methods take Velocity values, so Kotlin names them with a suffix Java can't spell: the public
        // method is looked up by that name.
        try {
            return MethodHandles.publicLookup().findVirtual(NestedScrollDispatcher.class, "dispatchPreFling-QWom1Mo", MethodType.methodType(Object.class, long.class, Continuation.class)).invoke(this.dispatcher, 0L, this);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
