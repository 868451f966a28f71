package app.media;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "lu.xu.ry.utils.KtorClient", f = "KtorClient.kt", l = {291, 165, 185}, m = "getPlaylist")
public final class GetPlaylistContinuation extends ContinuationImpl {
    public KtorClient client;
    public Function1 block;
    public Function2 handler;
    public Object result;
    public int label;
    public final KtorClient outerClient;

    public GetPlaylistContinuation(KtorClient ktorClient, ContinuationImpl completion) {
        super(completion);
        this.outerClient = ktorClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outerClient.getPlaylist(0, null, null, this);
    }
}
