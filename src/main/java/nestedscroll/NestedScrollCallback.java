package nestedscroll;

import U0.o_2;

import q6.d_2;

public interface NestedScrollCallback {
    long onPreScroll(long available, int source);
    Object onPreFling(long available, d_2<? super o_2> continuation);
    Object onPostScroll(long consumed, long available, d_2<? super o_2> continuation);
    long onPostFling(int source, long consumed, long available);
}
