/*
 * Restartable composable body that draws LicenceScreen again with the captured StartLoadAction
 * when Compose re-runs this scope.
 */
package app.lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.login.StartLoadAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.LicenceScreenKt;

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
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The stored flags are ORed with 1 and passed through updateChangedFlags, so the repeated
        // call uses the change bits of the original call rather than the int passed as the second
        // argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LicenceScreenKt.LicenceScreen(this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
