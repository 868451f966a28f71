package lu.xu.ry;

import runtime.Checks;
import runtime.FunctionImpl;

import crypto.StringDecryptor;

import functions.Func0;

import navigation.HostNavigator;
import navigation.Navigator;

import core.Done;

public final class LoginCancelHandler extends FunctionImpl implements Func0 {
    public final HostNavigator navigator;
    public final LoginActivity activity;

    public LoginCancelHandler(HostNavigator navigator, LoginActivity activity) {
        super(0);
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        Navigator navigator = this.navigator;
        navigator.popBack();
        String route = this.activity.getString(2131886444);
        Checks.checkExpression(route, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Navigator.navigate(navigator, route);
        return Done.INSTANCE;
    }
}
