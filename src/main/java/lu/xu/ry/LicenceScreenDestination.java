/*
 * Supplies the body of one navigation destination as a four-argument Kotlin function taking the
 * animation scope, back-stack entry, composer and change flags. It draws LicenceScreen and hands
 * it a ShowCodeScreen callback built from the same navigator and activity. When the screen fires
 * that callback, this destination is popped and the route_login route is opened.
 */
package lu.xu.ry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import crypto.StringDecryptor;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import ui.LicenceScreenKt;

import kotlin.Unit;

public final class LicenceScreenDestination extends Lambda implements Function4 {
    public final NavHostController navigator;
    public final LoginActivity activity;

    public LicenceScreenDestination(NavHostController navigator, LoginActivity activity) {
        super(4);
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer uiComposer = (Composer) composer;
        ((Number) changed).intValue();
        // Both checks throw before anything is drawn if the navigation host passes null for the
        // scope or the entry; their messages come from StringDecryptor.
        Intrinsics.checkNotNullParameter(contentScope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(backStackEntry, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LicenceScreenKt.LicenceScreen(new ShowCodeScreen(this.navigator, this.activity), uiComposer, 0);
        return Unit.INSTANCE;
    }
}
