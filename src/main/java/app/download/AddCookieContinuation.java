package app.download;

import K5.o0_2;

@s6.e_2(c = "gh.example.libs.CookiesFile", f = "CookiesFile.kt", l = {82}, m = "addCookie")
public final class AddCookieContinuation extends s6.c_2 {
    public CookiesFile file;
    public o0_2 cookie;
    public K5.g_2 prefs;
    public T6.d_2 context;

    public Object result;
    public int label;
    public final CookiesFile owner;

    public AddCookieContinuation(CookiesFile owner, s6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addCookie(null, null, this);
    }
}
