package lu.xu.ry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import crypto.StringDecryptor;

import kotlin.jvm.functions.Function0;

import navigation.HostNavigator;
import navigation.Navigator;

import kotlin.Unit;

public final class LoginFailureHandler extends Lambda implements Function0 {
    public final HostNavigator navigator;
    public final LoginActivity activity;

    public LoginFailureHandler(HostNavigator navigator, LoginActivity activity) {
        super(0);
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Navigator navigator = this.navigator;
        navigator.popBack();
        String route = this.activity.getString(R.string.cloud_deauth);
        Intrinsics.checkNotNullExpressionValue(route, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Navigator.navigate(navigator, route);
        return Unit.INSTANCE;
    }
}
