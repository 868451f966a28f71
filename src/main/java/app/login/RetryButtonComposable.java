/*
 * Shows a retry button while retryAllowed is true, and nothing otherwise, as a two-argument
 * function over a composer and changed flags. The seven constructor values are kept as fields and
 * handed to a new ReloadAction each time the button composes, so the click handler works on the
 * same status, message and retryAllowed state objects the caller holds.
 */
package app.login;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableIntState;
import app.media.ApiClient;
import lu.xu.ry.utils.Preferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RetryButtonComposable extends Lambda implements Function2 {
    public final Context context;
    public final Function0<Unit> onBack;
    public final Preferences preferences;
    public final MutableIntState status;
    public final MutableState<Boolean> retryAllowed;
    public final ApiClient apiClient;
    public final MutableState<String> message;

    public RetryButtonComposable(MutableIntState status, MutableState retryAllowed, MutableState message, Context context, ApiClient apiClient, Preferences preferences, Function0 onBack) {
        super(2);
        this.retryAllowed = retryAllowed;
        this.message = message;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.onBack = onBack;
        this.status = status;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Worked case: changed 2 or 6 gives 2 after the mask 11, and if the composer is also
        // skipping, the body is skipped; changed 0 gives 0, so it composes.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // retryAllowed is read during composition, so a later change to that state recomposes
            // this group and shows or hides the button.
            if (retryAllowed.getValue().booleanValue()) {
                MutableState<String> message = this.message;
                ApiClient apiClient = this.apiClient;
                Preferences preferences = this.preferences;
                Context context = this.context;
                MutableState<Boolean> retryAllowed = this.retryAllowed;
                Function0<Unit> onBack = this.onBack;
                MutableIntState status = this.status;
                // A fresh ReloadAction is built on each composition with the current field
                // references; the label slot is cast to Function3 because button content takes the
                // button's RowScope.
                ButtonKt.Button(new ReloadAction(status, message, retryAllowed, context, apiClient, preferences, onBack), null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.retryLabel, composer, 805306368, 510);
            }
        } else {
            // skipToGroupEnd moves the composer past this group's content and keeps what was
            // composed there before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
