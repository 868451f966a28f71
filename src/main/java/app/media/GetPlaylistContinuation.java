package app.media;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {291, 165, 185}, m = "getPlaylist")
public final class GetPlaylistContinuation extends ContinuationImpl {
    public ApiClient h;
    public Function1 i;
    public Function2 j;
    public Object k;
    public int m;
    public final ApiClient outerClient;

    public GetPlaylistContinuation(ApiClient ktorClient, Continuation completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.k = obj;
        this.m |= Integer.MIN_VALUE;
        return this.outerClient.loadItem(0, null, null, this);
    }
}
