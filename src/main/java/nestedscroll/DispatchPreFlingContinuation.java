package nestedscroll;

import s6.c_2;

import s6.e_2;

@e_2(c = "androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher", f = "NestedScrollModifier.kt", l = {203}, m = "")
public final class DispatchPreFlingContinuation extends c_2 {
    public Object result;
    public int label;
    public final NestedScrollDispatcher dispatcher;

    public DispatchPreFlingContinuation(NestedScrollDispatcher dispatcher, c_2 continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchPreFling(0L, this);
    }
}
