/*
 * Binds the header item. The constructor hands the title, container and icon views, taken from
 * slots 1, 2 and 3 of a four-slot array, to ItemHeaderBinding. setVariable stores the item and
 * marks bit 0x1. executeBindings then writes the item's name into the title. The header listener,
 * mode and state are only stored; no view is redrawn when they change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.stream.model.StreamItem;
import channel.ChannelActionListener;
import lu.xu.ry.R;

/** The header item (layout 0x7f0d0044): its title shows the item's name. */
public final class ItemHeaderBindingImpl extends ItemHeaderBinding {
	public static final SparseIntArray viewIdToIndex;

	static {
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(R.id.header_title, 1);
		viewIdToIndex.put(R.id.header_container, 2);
		viewIdToIndex.put(R.id.header_icon, 3);
	}

	public long dirtyFlags = -1L;

	public ItemHeaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 4, null, viewIdToIndex));
	}

	private ItemHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// The slot numbers run opposite to the parameter order: icon is slot 3, container is slot
		// 2 and title is slot 1.
		super(component, root, (AppCompatImageView) bindings[3], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[1]);
		root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// the item variable, set as the group button's item is
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Every variable id is taken as the header item. A value that is not a StreamItem throws
		// ClassCastException; null is accepted and later clears the title.
		this.headerItem = (StreamItem) variable;
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyChange();
		requestRebind();
		// Reports the variable as accepted whatever its id.
		return true;
	}

	@Override
	public void setHeaderListener(@Nullable ChannelActionListener listener) {
		this.headerListener = listener;
	}

	@Override
	public void setMode(int mode) {
		// Stored with no dirty bit, so a new mode causes no rebind here.
		this.mode = mode;
	}

	@Override
	public void setState(int state) {
		this.state = state;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		StreamItem item = this.headerItem;
		// Bit 0x1 is set both by setVariable and by invalidateAll, so a full invalidation also
		// rewrites the title.
		if ((dirtyFlags & 0x1L) != 0L) {
			TextViewBindingAdapter.setText(this.titleView, item != null ? item.name : null);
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
