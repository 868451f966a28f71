/*
 * Holds the suspended state of ApiClient.login, keeping the client, two callbacks and the last
 * result across suspension points, while label tracks the resume point.
 */
package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {303, 304, 156}, m = "login")
public final class LoginContinuation extends ContinuationImpl {
    public ApiClient savedClient;
    public Function1 firstCallback;
    public Function1 secondCallback;
    public Object result;
    public int label;
    public final ApiClient outerClient;

    public LoginContinuation(ApiClient ktorClient, Continuation completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting label's sign bit lets login recognise a resumption and continue with this
        // object's saved state.
        return this.outerClient.login(null, null, this);
    }
}
