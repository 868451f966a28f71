/*
 * Contract for launching any caller-built intent and getting its outcome. The input intent is
 * launched as is, and the result code and data intent are wrapped unchanged in an ActivityResult.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {

    @Override
    public final Intent createIntent(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
