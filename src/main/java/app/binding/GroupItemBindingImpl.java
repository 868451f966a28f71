/*
 * Binds one StreamGroup to a button. Each setter stores a value, ORs a bit into dirtyFlags and
 * requests a rebind; executeBindings later copies the group name onto the button and, on a full
 * invalidation, attaches the click handler. handleClick, the ClickHandler callback, reads the
 * listener, item and index as they are when it runs, so changing them needs no view update.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.stream.model.StreamGroup;
import channel.GroupClickListener;
import androidx.databinding.DataBindingComponent;
import listener.ClickHandler;

public final class GroupItemBindingImpl extends GroupItemBinding
	implements ClickHandler.Callback {

	/**
	 * The bits are 0x1 for the listener, 0x2 for the item, 0x4 for the selected index and 0x8 for
	 * a full invalidation.
	 */
	public long dirtyFlags = -1L;

	public final ClickHandler clickHandler;

	public GroupItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
		// Two slots are mapped, and the button is expected in slot 1.
		this(component, view, mapBindings(component, view, 2, null, null));
	}

	private GroupItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, (Button) bindings[1]);
		this.groupButton.setTag(null);
		view.setTag(null);
		setRootTag(view);

		// android listeners
		this.clickHandler = new ClickHandler(this);

		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only the full-invalidation bit, so the next executeBindings both sets the text
			// and attaches the click handler.
			this.dirtyFlags = 8L;
		}
		requestRebind();
	};

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		java.lang.String name = null;
		StreamGroup item = this.item;

		// 0xa is 0x2 | 0x8, so the name is refreshed after setVariable or a full invalidation.
		// Example: flags 0x4 from setSelectedIndex give 0x4 & 0xa = 0, so the text is left alone.
		// A null item yields a null name.
		if ((dirtyFlags & 0xaL) != 0L) {
			if (item != null) {name = item.name;
			}
		}

		if ((dirtyFlags & 0xaL) != 0L) {
			TextViewBindingAdapter.setText(this.groupButton, name);
		}
		// The handler is attached only on a full invalidation, since the same handler object is
		// kept for the binding's life.
		if ((dirtyFlags & 8L) != 0L) {
			this.groupButton.setOnClickListener(this.clickHandler);
		}
	}

	// callback impls
	@Override
	public void handleClick() {
		final GroupClickListener listener = this.listener;
		final StreamGroup item = this.item;
		final int selectedIndex = this.selectedIndex;

		// With no listener set, the click is ignored; item may still be null when passed on.
		if ((listener != null)) {listener.onGroupClick(item, selectedIndex);
		}
	}

	@Override
	public void setListener(@Nullable GroupClickListener listener) {
		this.listener = listener;
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		synchronized(this) {
			this.dirtyFlags |= 0x4L;
		}
		notifyChange();
		requestRebind();
	}

	// the item variable: R8 dropped the variable id, the one variable set this way
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The value is cast to StreamGroup, so a non-null object of another type throws
		// ClassCastException; otherwise the method always reports the variable as handled.
		this.item = (StreamGroup) variable;
		synchronized(this) {
			this.dirtyFlags |= 0x2L;
		}
		notifyChange();
		requestRebind();
		return true;
	}

}
