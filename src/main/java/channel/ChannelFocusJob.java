/*
 * Coroutine body that ChannelAdapter launches for each bound row; it collects the adapter's
 * selectedState with a FocusCollector made for that row's holder. It runs as a two-state machine.
 * State 0 starts collecting and suspends. Collecting a StateFlow never completes normally, so
 * resuming in state 1 can only rethrow a failure or throw KotlinNothingValueException. Any other
 * state throws IllegalStateException.
 */
package channel;

import crypto.StringDecryptor;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "", f = "ChannelAdapter.kt", l = 87, m = "invokeSuspend")
public final class ChannelFocusJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before collection starts, 1 once suspended inside collect.
     */
    public int state;
    public final ChannelAdapter adapter;
    public final ChannelAdapter.ChannelViewHolder holder;

    public ChannelFocusJob(ChannelAdapter channelAdapter, ChannelAdapter.ChannelViewHolder channelViewHolder, Continuation continuation) {
        super(2, continuation);
        this.adapter = channelAdapter;
        this.holder = channelViewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same adapter and holder, so the state label
        // begins at 0.
        return new ChannelFocusJob(adapter, holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ChannelFocusJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = state;
        if (n == 0) {
            ResultKt.throwOnFailure(obj);
            MutableStateFlow mutableStateFlow = adapter.selectedState;
            FocusCollector focusCollector = new FocusCollector<>(holder);
            // Set before collect so that a resumption lands in the state-1 branch.
            state = 1;

            mutableStateFlow.collect(focusCollector, this);

            return coroutineSingletons;
        }
        if (n != 1) {
            throw new IllegalStateException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        throw new KotlinNothingValueException();
    }
}
