/*
 * Callbacks around a nested scroll: the scroll hooks take and return packed long values with a
 * source code, while the fling hooks suspend and complete with a Velocity.
 */
package nestedscroll;

import androidx.compose.ui.unit.Velocity;

import kotlin.coroutines.Continuation;

public interface NestedScrollCallback {
    long onPreScroll(long available, int source);
    Object onPreFling(long available, Continuation<? super Velocity> continuation);
    Object onPostFling(long consumed, long available, Continuation<? super Velocity> continuation);
    long onPostScroll(int source, long consumed, long available);
}
