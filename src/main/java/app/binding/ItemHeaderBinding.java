/*
 * Declares the views of a header item (an icon, a container and a title) and its data: a channel
 * action listener, the stream item, and two ints for mode and state. The views are fixed at
 * construction, while the public data fields are changed through abstract setters left to a
 * subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.stream.model.StreamItem;
import channel.ChannelActionListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemHeaderBinding extends ViewDataBinding {
	// views
	public final @NonNull AppCompatImageView iconView;
	public final @NonNull LinearLayoutCompat container;
	public final @NonNull AppCompatTextView titleView;

	// data
	@Nullable public ChannelActionListener headerListener;
	@Nullable public StreamItem headerItem;
	public int mode;
	public int state;

	public ItemHeaderBinding(@NonNull DataBindingComponent component,
															@NonNull View root,
															@NonNull AppCompatImageView iconView,
															@NonNull LinearLayoutCompat container,
															@NonNull AppCompatTextView titleView) {
		// Zero observable fields are registered with the base binding.
		super(component, root, 0);
		this.iconView = iconView;
		this.container = container;
		this.titleView = titleView;
	}

	public abstract void setHeaderListener(@Nullable ChannelActionListener listener);

	public abstract void setMode(int mode);

	public abstract void setState(int state);
}
