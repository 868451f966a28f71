package app.lifecycle;

import composable.ComposableBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import runtime.ComposeHost;

import ui.ContentHost;

import util.PaintUtils;

public final class ProviderLambda extends Lambda implements Function2 {
    public final ComposableBlock provider;
    public final int flags;

    public ProviderLambda(ComposableBlock provider, int flags) {
        super(2);
        this.provider = provider;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        ComposeHost composer = (ComposeHost) first;
        ((Number) second).intValue();
        int changed = PaintUtils.updateChangedFlags(this.flags | 1);
        ContentHost.provide(this.provider, composer, changed);
        return Unit.INSTANCE;
    }
}
