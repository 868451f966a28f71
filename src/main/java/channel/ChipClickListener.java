/*
 * Click handler for one chip that moves ChipAdapter's selection to the chip's position. Clicking
 * the chip that is already selected does nothing. Otherwise it records the old selection, rebinds
 * both chips so their selected flags flip, and sends a local broadcast carrying the clicked index.
 */
package channel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import crypto.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class ChipClickListener implements View.OnClickListener {
    public final ChipAdapter adapter;
    public final int position;

    public ChipClickListener(ChipAdapter chipAdapter, int position) {
        this.adapter = chipAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.adapter, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ChipAdapter chipAdapter = this.adapter;
        // For example, with chip 2 selected, clicking chip 5 sets previousPosition to 2 and
        // selectedPosition to 5, then rebinds rows 5 and 2.
        int current = chipAdapter.selectedPosition;
        int clicked = position;
        if (current != clicked) {
            chipAdapter.previousPosition = current;
            chipAdapter.selectedPosition = clicked;
            chipAdapter.notifyItemRangeChanged(clicked, 1);
            chipAdapter.notifyItemRangeChanged(chipAdapter.previousPosition, 1);

            Context context = chipAdapter.context;
            // The broadcast carries a fixed string extra plus the clicked index. Its action and
            // keys come from StringDecryptor.
            if (context != null) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), clicked));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
    }
}
