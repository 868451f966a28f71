/*
 * Shows StreamItems as chips with one selected position, which starts at 0. Binding marks the chip
 * at selectedPosition as selected and gives each chip a ChipClickListener that moves the selection
 * and broadcasts the clicked index. When a chip whose channel equals the one at selectedPosition
 * is attached, it takes focus. onCreateViewHolder fills context, which binding needs for image
 * loading.
 */
package channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChipItemBinding;
import app.stream.model.StreamItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import crypto.StringDecryptor;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import lu.xu.ry.R;

public final class ChipAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero.
     */
    public final ArrayList<StreamItem> items;

    /**
     * The position deselected by the last selection change, written by ChipClickListener.
     */
    public int previousPosition;

    /**
     * Index of the selected chip. It defaults to 0, so the first chip starts selected.
     */
    public int selectedPosition;

    public Context context;


    public ChipAdapter(ArrayList<StreamItem> arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        ArrayList<StreamItem> arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChipViewHolder holder = (ChipViewHolder) viewHolder;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        StreamItem streamItem = null;
        if (items != null) {
            streamItem = (StreamItem) items.get(position);
        }
        ChipItemBinding binding = holder.binding;
        binding.setChannel((StreamItem) streamItem);
        binding.executePendingBindings();
        // The container's selected flag shows the chip as selected; only the chip at
        // selectedPosition gets true.
        boolean selected = this.selectedPosition == position;
        View view = binding.container;
        view.setSelected(selected);
        // The listener captures the position as bound, so a chip reports the index it had when
        // last bound.
        view.setOnClickListener(new ChipClickListener(this, position));
        Context context = this.context;
        // Logos are loaded at a fixed 200 by 200 size, without animation.
        if (context != null) {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(streamItem != null ? ((StreamItem) streamItem).getLogoUrl() : null).override(200, 200)).dontAnimate()).disallowHardwareConfig()).into(binding.logo);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Stores the context that onBindViewHolder needs for Glide.
        this.context = context;
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chip_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ChipItemBinding binding = (ChipItemBinding) viewBinding;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View root = binding.getRoot();
        RecyclerView.ViewHolder holder = new ChipViewHolder(root);
        ((ChipViewHolder) holder).binding = binding;
        return holder;
    }


    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        ChipViewHolder holder = (ChipViewHolder) viewHolder;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        ArrayList<StreamItem> itemsList = items;
        // Looks up the selected item and compares it by equality with this chip's bound channel. A
        // match requests focus, including from touch mode, so the selected chip gains focus when
        // it scrolls into view.
        StreamItem streamItem = itemsList != null ? (StreamItem) itemsList.get(selectedPosition) : null;
        StreamItem boundChannel = holder.binding.mChannel;
        if (Intrinsics.areEqual(streamItem, boundChannel)) {
            View rootView = holder.binding.getRoot();
            rootView.requestFocus();
            rootView.requestFocusFromTouch();
        }
    }

    /**
     * Its binding is assigned by onCreateViewHolder right after construction.
     */
    public static final class ChipViewHolder extends RecyclerView.ViewHolder {
        public ChipItemBinding binding;

        public ChipViewHolder(View view) {
            super(view);
        }
    }

}
