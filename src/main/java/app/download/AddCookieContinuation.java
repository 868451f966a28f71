/*
 * Keeps the local state of PersistentCookieJar.addCookie across a suspension point, as a Kotlin
 * coroutine continuation. The jar, URL, cookie and held Mutex wait in these fields between
 * resumptions. invokeSuspend stores the resume value and re-enters addCookie with null arguments
 * and this continuation.
 */
package app.download;

import io.ktor.http.Cookie;
import io.ktor.http.Url;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "gh.example.libs.CookiesFile", f = "CookiesFile.kt", l = {82}, m = "addCookie")
public final class AddCookieContinuation extends ContinuationImpl {
    public PersistentCookieJar jar;
    public Url url;
    public Cookie cookie;
    public Mutex mutex;

    public Object result;
    public int label;
    public final PersistentCookieJar owner;

    public AddCookieContinuation(PersistentCookieJar owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which Kotlin suspend functions check to tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addCookie(null, null, this);
    }
}
