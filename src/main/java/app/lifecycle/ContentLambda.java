package app.lifecycle;

import app.login.StartLoadAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.ComposeHost;

import screens.StartLoadScreen;

import util.PaintUtils;

public final class ContentLambda extends Lambda implements Function2 {
    public final StartLoadAction content;
    public final int flags;

    public ContentLambda(StartLoadAction content, int flags) {
        super(2);
        this.content = content;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        ComposeHost composer = (ComposeHost) first;
        ((Number) second).intValue();
        int changed = PaintUtils.updateChangedFlags(this.flags | 1);
        StartLoadScreen.render(this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
