package lu.xu.ry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import crypto.StringDecryptor;

import animation.ContentScope;

import compose.UiComposer;

import kotlin.jvm.functions.Function4;

import navigation.BackStackEntry;
import navigation.HostNavigator;

import app.login.LoginScreenKt;

import kotlin.Unit;

public final class LoginDialogContent extends Lambda implements Function4 {
    public final HostNavigator navigator;
    public final LoginActivity activity;

    public LoginDialogContent(HostNavigator navigator, LoginActivity activity) {
        super(4);
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ContentScope dialogScope = (ContentScope) scope;
        BackStackEntry session = (BackStackEntry) entry;
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(dialogScope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(session, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LoginScreenKt.LoginScreen(new LoginFailureHandler(this.navigator, this.activity), uiComposer, 0);
        return Unit.INSTANCE;
    }
}
