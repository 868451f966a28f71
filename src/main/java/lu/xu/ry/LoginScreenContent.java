package lu.xu.ry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import crypto.StringDecryptor;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableBlock;

import navgraph.Destinations;

import navigation.GraphBuilder;
import navigation.HostNavigator;

import kotlin.Unit;

public final class LoginScreenContent extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final HostNavigator navigator;

    public LoginScreenContent(HostNavigator navigator, LoginActivity activity) {
        super(1);
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object builder) {
        GraphBuilder graph = (GraphBuilder) builder;
        Intrinsics.checkNotNullParameter(graph, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LoginActivity activity = this.activity;
        String cancelRoute = activity.getString(2131886444);
        Intrinsics.checkNotNullExpressionValue(cancelRoute, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        HostNavigator session1 = this.navigator;
        LoginDialogContent content = new LoginDialogContent(session1, activity);
        Destinations.add(graph, cancelRoute, new ComposableBlock(-1595125325, true, content));
        String deauthRoute = activity.getString(R.string.cloud_deauth);
        Intrinsics.checkNotNullExpressionValue(deauthRoute, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LoginDialogButtons buttons = new LoginDialogButtons(session1, activity);
        Destinations.add(graph, deauthRoute, new ComposableBlock(569135196, true, buttons));
        return Unit.INSTANCE;
    }
}
