package app.login;

import K6.CoroutineScope;
import lu.xu.ry.PlayerActivity;
import m6.ResultKt;
import m6.Unit;
import q6.Continuation;
import r6.CoroutineSingletons;
import s6.SuspendLambda;
import z6.Function2;

public final class PlayerStartCoroutine extends SuspendLambda implements Function2 {
    public final PlayerActivity activity;

    public PlayerStartCoroutine(PlayerActivity playerActivity, Continuation<? super PlayerStartCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = playerActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerStartCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerStartCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerActivity.initializePlayer(this.activity);
        return Unit.INSTANCE;
    }
}
