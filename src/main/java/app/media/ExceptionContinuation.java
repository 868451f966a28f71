/*
 * Holds the suspended state of ApiClient.handleError, keeping the client, two callbacks and the
 * last result between resumptions, while label records where execution continues.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {304}, m = "exception")
public final class ExceptionContinuation extends ContinuationImpl {
    public ApiClient savedClient;
    public Function1 firstCallback;
    public Function2 secondCallback;
    public Object result;
    public int label;
    public final ApiClient outerClient;

    public ExceptionContinuation(ApiClient ktorClient, Continuation completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting label's sign bit lets handleError recognise a resumption and carry on with this
        // object's saved state.
        return this.outerClient.handleError(null, null, null, null, this);
    }
}
