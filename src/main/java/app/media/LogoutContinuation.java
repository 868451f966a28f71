package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {291, 292, 215}, m = "logout")
public final class LogoutContinuation extends ContinuationImpl {
    public ApiClient h;
    public Function1 i;
    public Function1 j;
    public Object k;
    public int m;
    public final ApiClient outerClient;

    public LogoutContinuation(ApiClient ktorClient, Continuation completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.k = obj;
        this.m |= Integer.MIN_VALUE;
        return this.outerClient.fetchStatus(null, null, this);
    }
}
