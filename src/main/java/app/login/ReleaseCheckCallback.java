package app.login;

import crypto.StringDecryptor;
import app.stream.model.Release;

import lu.xu.ry.LoginActivity;

public final class ReleaseCheckCallback extends A6.o_2 implements z6.l_2 {
    public final LoginActivity activity;

    public ReleaseCheckCallback(LoginActivity activity) {
        this.activity = activity;
        super(1);
    }

    @Override
    public final Object j(Object o) {
        Release release = (Release) o;
        A6.m_2.f(release, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // No release newer than this build: continue normally
        if (release.versionCode <= 334) {
            LoginActivity.navigateToMain(activity);
        }
        return m6.B_2.a;
    }
}
