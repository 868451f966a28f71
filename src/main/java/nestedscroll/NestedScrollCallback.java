package nestedscroll;

import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

public interface NestedScrollCallback {
    long onPreScroll(long available, int source);
    Object onPreFling(long available, Continuation<? super Velocity> continuation);
    Object onPostScroll(long consumed, long available, Continuation<? super Velocity> continuation);
    long onPostFling(int source, long consumed, long available);
}
