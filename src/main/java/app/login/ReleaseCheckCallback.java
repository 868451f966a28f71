package app.login;

import crypto.StringDecryptor;
import app.stream.model.Release;

import lu.xu.ry.LoginActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReleaseCheckCallback extends Lambda implements Function1 {
    public final LoginActivity activity;

    public ReleaseCheckCallback(LoginActivity activity) {
        this.activity = activity;
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Release release = (Release) o;
        Intrinsics.checkNotNullParameter(release, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // No release newer than this build: continue normally
        if (release.versionCode <= 334) {
            LoginActivity.navigateToMain(activity);
        }
        return Unit.INSTANCE;
    }
}
