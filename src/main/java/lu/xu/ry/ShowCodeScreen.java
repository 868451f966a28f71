/*
 * A zero-argument callback that replaces the current destination with the route named by
 * R.string.route_login, read from the activity's resources each time it runs.
 */
package lu.xu.ry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import crypto.StringDecryptor;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

public final class ShowCodeScreen extends Lambda implements Function0 {
    public final NavHostController navigator;
    public final LoginActivity activity;

    public ShowCodeScreen(NavHostController navigator, LoginActivity activity) {
        super(0);
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        NavController navigator = this.navigator;
        // Popping before navigating makes the new route take the place of the current one instead
        // of stacking on top of it, so Back does not return to the screen that fired the callback.
        navigator.popBackStack();
        String route = this.activity.getString(R.string.route_login);
        Intrinsics.checkNotNullExpressionValue(route, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        navigator.navigate(route);
        return Unit.INSTANCE;
    }
}
