/*
 * Mirrors the focus of an ItemAdapter row onto its highlight view, which is enabled while the row
 * has focus and disabled once focus leaves.
 */
package channel;

import android.view.View;

import crypto.StringDecryptor;

public final class SearchItemFocusListener implements View.OnFocusChangeListener {
    public final ItemAdapter.ItemViewHolder holder;

    public SearchItemFocusListener(ItemAdapter.ItemViewHolder itemViewHolder) {
        this.holder = itemViewHolder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.holder.binding.highlight.setEnabled(hasFocus);
    }
}
