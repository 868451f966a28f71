/*
 * Restartable composable body that re-runs ContentHost.provide with the captured composable
 * content when Compose recomposes this scope.
 */
package app.lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.ContentHost;

public final class ProviderLambda extends Lambda implements Function2 {
    public final ComposableLambda content;
    public final int flags;

    public ProviderLambda(ComposableLambda content, int flags) {
        super(2);
        this.content = content;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The stored flags are ORed with 1 and passed through updateChangedFlags, so the repeated
        // call uses the original call's change bits rather than the int passed as the second
        // argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ContentHost.provide((Function2) this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
