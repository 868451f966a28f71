package lu.xu.ry;

import runtime.Checks;
import runtime.FunctionImpl;

import crypto.StringDecryptor;

import animation.ContentScope;

import compose.UiComposer;

import functions.Func4;

import navigation.BackStackEntry;
import navigation.HostNavigator;

import ui.DialogButtonsKt;

import core.Done;

public final class LoginDialogButtons extends FunctionImpl implements Func4 {
    public final HostNavigator navigator;
    public final LoginActivity activity;

    public LoginDialogButtons(HostNavigator navigator, LoginActivity activity) {
        super(4);
        this.navigator = navigator;
        this.activity = activity;
    }

    @Override
    public final Object call(Object scope, Object entry, Object composer, Object changed) {
        ContentScope dialogScope = (ContentScope) scope;
        BackStackEntry session = (BackStackEntry) entry;
        UiComposer uiComposer = (UiComposer) composer;
        ((Number) changed).intValue();
        Checks.checkParameter(dialogScope, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Checks.checkParameter(session, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        DialogButtonsKt.DialogButtons(new LoginCancelHandler(this.navigator, this.activity), uiComposer, 0);
        return Done.INSTANCE;
    }
}
