package lu.xu.ry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import crypto.StringDecryptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.navigation.compose.NavGraphBuilderKt;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

public final class LoginScreenContent extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final NavHostController navigator;

    public LoginScreenContent(NavHostController navigator, LoginActivity activity) {
        super(1);
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object builder) {
        NavGraphBuilder graph = (NavGraphBuilder) builder;
        Intrinsics.checkNotNullParameter(graph, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LoginActivity activity = this.activity;
        String cancelRoute = activity.getString(2131886444);
        Intrinsics.checkNotNullExpressionValue(cancelRoute, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        NavHostController session1 = this.navigator;
        LoginDialogContent content = new LoginDialogContent(session1, activity);
        NavGraphBuilderKt.composable(graph, cancelRoute, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1595125325, true, content));
        String deauthRoute = activity.getString(R.string.cloud_deauth);
        Intrinsics.checkNotNullExpressionValue(deauthRoute, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LoginDialogButtons buttons = new LoginDialogButtons(session1, activity);
        NavGraphBuilderKt.composable(graph, deauthRoute, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(569135196, true, buttons));
        return Unit.INSTANCE;
    }
}
