package app.lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.ContentHost;

public final class ProviderLambda extends Lambda implements Function2 {
    public final ComposableLambda provider;
    public final int flags;

    public ProviderLambda(ComposableLambda provider, int flags) {
        super(2);
        this.provider = provider;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ContentHost.provide((Function2) this.provider, composer, changed);
        return Unit.INSTANCE;
    }
}
