/*
 * Declares the view and data for one group button row: the button, a click listener, the group
 * item and a selected index. The abstract setters are left to the implementation, which uses them
 * to mark bindings dirty.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.stream.model.StreamGroup;
import channel.GroupClickListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class GroupItemBinding extends ViewDataBinding {
	// views
	public final @NonNull Button groupButton;

	// data
	@Nullable public GroupClickListener listener;
	@Nullable public StreamGroup item;
	/**
	 * Passed unchanged to the listener on a click; it defaults to 0.
	 */
	public int selectedIndex;

	public GroupItemBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Button groupButton) {
		super(component, view, 0);
		this.groupButton = groupButton;

	}

	public abstract void setListener(@Nullable GroupClickListener listener);

	public abstract void setSelectedIndex(int selectedIndex);
}
