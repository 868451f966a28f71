/*
 * Holds the licence screen's content callback and changed flags and, when invoked with a composer,
 * calls LicenceScreen again with those same inputs.
 */
package app.login;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import ui.LicenceScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposes the licence screen with the given content and changed flags.
public final class ContentWrapperComposable extends Lambda implements Function2 {
    public final Function0<Unit> content;
    public final int changed;

    public ContentWrapperComposable(Function0 content, int changed) {
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags normalises the value. For
        // example, a stored 0 goes in as 1 and a stored 4 goes in as 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LicenceScreenKt.LicenceScreen(this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
