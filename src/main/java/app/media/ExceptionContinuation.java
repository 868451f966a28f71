package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {304}, m = "exception")
public final class ExceptionContinuation extends ContinuationImpl {
    public ApiClient h;
    public Function1 i;
    public Function2 j;
    public Object k;
    public int m;
    public final ApiClient outerClient;

    public ExceptionContinuation(ApiClient ktorClient, Continuation completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.k = obj;
        this.m |= Integer.MIN_VALUE;
        return this.outerClient.handleError(null, null, null, null, this);
    }
}
