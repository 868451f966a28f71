/*
 * Coroutine body that initialises the held activity's player when run. create copies it onto a new
 * continuation, and invoke builds that copy and runs it at once.
 */
package app.login;

import kotlinx.coroutines.CoroutineScope;
import lu.xu.ry.PlayerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerActivity activity;

    public PlayerStartCoroutine(PlayerActivity playerActivity, Continuation<? super PlayerStartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = playerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PlayerStartCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not kept; the work runs on the new instance returned by
        // create, not on this one.
        return ((PlayerStartCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, before any player work starts.
        ResultKt.throwOnFailure(obj);
        PlayerActivity.initializePlayer(this.activity);
        return Unit.INSTANCE;
    }
}
