package app.activity;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import result.IntentResult;

public final class StartActivityForResult extends ActivityResultContract<Intent, IntentResult> {

    @Override
    public final Intent createIntent(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new IntentResult(intent, resultCode);
    }
}
