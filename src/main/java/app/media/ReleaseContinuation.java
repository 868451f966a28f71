package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {291, 292}, m = "release")
public final class ReleaseContinuation extends ContinuationImpl {
    public Object h;
    public Object j;
    public Function1 i;
    public final ApiClient outerClient;
    public int l;

    public ReleaseContinuation(ApiClient ktorClient, Continuation completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.j = obj;
        this.l |= Integer.MIN_VALUE;
        return this.outerClient.fetchRelease(null, this);
    }
}
