package app.download;

import io.ktor.http.Url;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "gh.example.libs.CookiesFile", f = "CookiesFile.kt", l = {82}, m = "get")
public final class GetCookieContinuation extends ContinuationImpl {
    public PersistentCookieJar file;
    public Url cookie;
    public Mutex scope;

    public Object result;
    public final PersistentCookieJar owner;
    public int label;

    public GetCookieContinuation(PersistentCookieJar cookiesFile, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cookiesFile;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.get(null, this);
    }
}
