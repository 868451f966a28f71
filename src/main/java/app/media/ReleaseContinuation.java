/*
 * Holds the suspended state of ApiClient.fetchRelease, keeping one saved object, a callback and
 * the last result, while label tracks the resume point.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {291, 292}, m = "release")
public final class ReleaseContinuation extends ContinuationImpl {
    public Object savedObject;
    public Object result;
    public Function1 callback;
    public final ApiClient outerClient;
    public int label;

    public ReleaseContinuation(ApiClient ktorClient, Continuation completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting label's sign bit lets fetchRelease recognise a resumption and continue from this
        // object.
        return this.outerClient.fetchRelease(null, this);
    }
}
