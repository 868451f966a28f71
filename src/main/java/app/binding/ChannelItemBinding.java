/*
 * Binds one channel tile. The constructor maps the tile's container, logo and name views by id
 * into slots 1 to 3 of a four-slot array. setChannel marks bit 0x1 and asks for a rebind.
 * executeBindings later applies only the bits that are set: bit 0x1 writes the name, and bit 0x2
 * attaches the click and long-click listeners. Group index, position and listener carry no dirty
 * bit, because they are read only when the user taps, so they must be set before the tile is
 * tapped.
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
import channel.ChannelActionListener;
import listener.ClickHandler;
import lu.xu.ry.R;

/**
 * A channel tile of the grid (layout channel_item, 0x7f0d0042): its logo, its name, a click plays the channel
 * ({@code listener.onChannelPlay(channel, groupIndex, position)}), a long click toggles it as a favourite.
 */
public final class ChannelItemBinding extends ViewDataBinding implements ClickHandler.Callback {
	/**
	 * Gives mapBindings the slot for each view id; the constructor asks it for four slots, so slot
	 * 3 is the highest used.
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
	public int mGroupIndex;
	public int mPosition;
	@Nullable public ChannelActionListener mListener;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x3, so the
	 * first pass writes the name and attaches both listeners.
	 */
	public long dirtyFlags = -1L;

	public final ClickHandler clickHandler;

	public ChannelItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 4, null, viewIdToIndex));
	}

	private ChannelItemBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 0);
		this.container = (View) bindings[1];
		this.logo = (ImageView) bindings[2];
		this.name = (TextView) bindings[3];
		root.setTag(null);
		setRootTag(root);
		// Must be assigned before invalidateAll, because the rebind that call requests attaches
		// this handler to the container.
		this.clickHandler = new ClickHandler(this);
		invalidateAll();
	}

	public void setChannel(@Nullable StreamItem channel) {
		this.mChannel = channel;
		// The bit is set under the same lock that executeBindings holds while it copies and clears
		// the flags, so a change made during a pass is kept for the next pass.
		synchronized(this) {
			this.dirtyFlags |= 0x1L;
		}
		notifyChange();
		requestRebind();
	}

	/**
	 * No dirty bit and no rebind: the value is only read by the click handlers.
	 */
	public void setGroupIndex(int groupIndex) {
		this.mGroupIndex = groupIndex;
	}

	public void setPosition(int position) {
		this.mPosition = position;
	}

	public void setListener(@Nullable ChannelActionListener listener) {
		this.mListener = listener;
	}

	@Override
	public void handleClick() {
		// A tap that comes before setChannel or setListener does nothing.
		if (mListener != null && mChannel != null) {
			mListener.onChannelPlay(mChannel, mGroupIndex, mPosition);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Refuses every variable id, so callers must use the typed setters.
		return false;
	}

	@Override
	protected void executeBindings() {
		// The flags are copied and cleared in one locked step, so a setter that runs while views
		// are being written raises a fresh bit instead of having it erased.
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		StreamItem channel = this.mChannel;
		if ((dirtyFlags & 0x1L) != 0L) {
			TextViewBindingAdapter.setText(this.name, channel != null ? channel.name : null);
		}
		// Only invalidateAll sets 0x2, so a new channel rewrites the name without attaching the
		// listeners again.
		if ((dirtyFlags & 0x2L) != 0L) {
			this.container.setOnClickListener(this.clickHandler);
			this.container.setOnLongClickListener(view -> {
				if (mListener != null && mChannel != null) {
					mListener.toggleFavorite(mChannel, mPosition);
				}
				// Returning true consumes the long press, so no ordinary click follows it.
				return true;
			});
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
			this.dirtyFlags = 0x3L;
		}
		requestRebind();
	}
}
