package nestedscroll;

import U0.o_2;

import kotlin.coroutines.Continuation;

public interface NestedScrollCallback {
    long onPreScroll(long available, int source);
    Object onPreFling(long available, Continuation<? super o_2> continuation);
    Object onPostScroll(long consumed, long available, Continuation<? super o_2> continuation);
    long onPostFling(int source, long consumed, long available);
}
