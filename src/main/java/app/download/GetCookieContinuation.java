package app.download;

import K5.o0_2;

@s6.e_2(c = "gh.example.libs.CookiesFile", f = "CookiesFile.kt", l = {82}, m = "get")
public final class GetCookieContinuation extends s6.c_2 {
    public CookiesFile file;
    public o0_2 cookie;
    public T6.d_2 scope;

    public Object result;
    public final CookiesFile owner;
    public int label;

    public GetCookieContinuation(CookiesFile cookiesFile, s6.c_2 continuation) {
        super(continuation);
        this.owner = cookiesFile;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.get(null, this);
    }
}
