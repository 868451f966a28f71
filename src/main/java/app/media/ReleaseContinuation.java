package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {291, 292}, m = "release")
public final class ReleaseContinuation extends ContinuationImpl {
    public Object result;
    public Object result2;
    public Function1 block;
    public final KtorClient outerClient;
    public int label;

    public ReleaseContinuation(KtorClient ktorClient, ContinuationImpl completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outerClient.release(null, this);
    }
}
