/*
 * Builds the login navigation graph as a Kotlin one-argument function. Given the NavGraphBuilder,
 * it adds a code-screen destination at the route_login route and a licence-screen destination at
 * the cloud_deauth route. Each destination object gets the NavHostController and the activity.
 * LoginActivity starts the NavHost at cloud_deauth, so the licence screen shows first.
 */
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

public final class LoginNavGraph extends Lambda implements Function1 {
    public final LoginActivity activity;
    public final NavHostController navigator;

    public LoginNavGraph(NavHostController navigator, LoginActivity activity) {
        // Arity 1 for Lambda, matching Function1.
        super(1);
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object builder) {
        NavGraphBuilder graph = (NavGraphBuilder) builder;
        Intrinsics.checkNotNullParameter(graph, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LoginActivity activity = this.activity;
        String loginRoute = activity.getString(R.string.route_login);
        Intrinsics.checkNotNullExpressionValue(loginRoute, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        NavHostController navController = this.navigator;
        CodeScreenDestination codeScreen = new CodeScreenDestination(navController, activity);
        // No arguments or deep links, and the null slots keep the default transitions; the integer
        // passed to composableLambdaInstance is the key Compose uses to tell this lambda apart.
        NavGraphBuilderKt.composable(graph, loginRoute, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1595125325, true, codeScreen));
        String licenceRoute = activity.getString(R.string.cloud_deauth);
        Intrinsics.checkNotNullExpressionValue(licenceRoute, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LicenceScreenDestination licenceScreen = new LicenceScreenDestination(navController, activity);
        NavGraphBuilderKt.composable(graph, licenceRoute, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(569135196, true, licenceScreen));
        // Kotlin expects Unit back from a Function1 that returns nothing.
        return Unit.INSTANCE;
    }
}
