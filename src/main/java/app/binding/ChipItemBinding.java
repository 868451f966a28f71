/*
 * Binds one chip of the channel strip using a single dirty bit. setChannel and invalidateAll both
 * set 0x1. executeBindings copies and clears the flags under the lock, then writes only the
 * channel's name. It attaches no listeners, and it never touches the logo or container views
 * itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.stream.model.StreamItem;
import lu.xu.ry.R;

/**
 * A chip of the player's channel strip (layout chip_item, 0x7f0d0043): the channel's logo and name; ChipAdapter marks
 * the playing channel's {@code container} selected and loads the logo.
 */
public final class ChipItemBinding extends ViewDataBinding {
	/**
	 * Slots 1 to 3 of the four-slot array that mapBindings fills.
	 */
	public static final SparseIntArray viewIdToIndex;

	static {
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(R.id.container, 1);
		viewIdToIndex.put(R.id.logo, 2);
		viewIdToIndex.put(R.id.name, 3);
	}

	// views
	@NonNull public final View container;
	@NonNull public final ImageView logo;
	@NonNull public final TextView name;

	// data
	@Nullable public StreamItem mChannel;

	/**
	 * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1, the only
	 * bit executeBindings reads.
	 */
	public long dirtyFlags = -1L;

	public ChipItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 4, null, viewIdToIndex));
	}

	private ChipItemBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 0);
		this.container = (View) bindings[1];
		this.logo = (ImageView) bindings[2];
		this.name = (TextView) bindings[3];
		root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public void setChannel(@Nullable StreamItem channel) {
		this.mChannel = channel;
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing in this binding is observed for changes, so only setChannel or invalidateAll
		// leads to a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is refused; setChannel is the only way to set data.
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared in one locked step, so a setChannel that arrives during
		// a pass is rebound on the next one.
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		StreamItem channel = this.mChannel;
		if ((dirtyFlags & 0x1L) != 0L) {
			// A null channel clears the name instead of leaving the previous text in place.
			TextViewBindingAdapter.setText(this.name, channel != null ? channel.name : null);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}
}
