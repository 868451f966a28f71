/*
 * Keeps the local state of PersistentCookieJar.get, namely the jar, URL and held Mutex, across a
 * suspension point. invokeSuspend records the resume value, flags the label and re-enters get with
 * a null URL and this continuation.
 */
package app.download;

import io.ktor.http.Url;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "gh.example.libs.CookiesFile", f = "CookiesFile.kt", l = {82}, m = "get")
public final class GetCookieContinuation extends ContinuationImpl {
    public PersistentCookieJar jar;
    public Url url;
    public Mutex mutex;

    public Object result;
    public final PersistentCookieJar owner;
    public int label;

    public GetCookieContinuation(PersistentCookieJar owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit that Kotlin suspend functions check to tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.get(null, this);
    }
}
