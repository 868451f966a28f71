package app.download;

import K5.o0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "gh.example.libs.CookiesFile", f = "CookiesFile.kt", l = {82}, m = "addCookie")
public final class AddCookieContinuation extends ContinuationImpl {
    public CookiesFile file;
    public o0_2 cookie;
    public K5.g_2 prefs;
    public Mutex context;

    public Object result;
    public int label;
    public final CookiesFile owner;

    public AddCookieContinuation(CookiesFile owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addCookie(null, null, this);
    }
}
