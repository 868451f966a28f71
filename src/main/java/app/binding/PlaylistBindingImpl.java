/*
 * Binds the main playlist screen. The static tables tell mapBindings to fill 31 slots: ids go to
 * their slots, and eight group_item and five channel_item includes are bound inside the containers
 * at slots 3 and 4. The constructor passes the screen's views to PlaylistBinding and keeps the
 * thirteen included bindings as contained children. Those children are then executed, checked for
 * pending work and invalidated together with this binding. The group and channel adapters arrive
 * through bits 1 and 2, and bit 4, set by invalidateAll, reinstalls both of them.
 */
package app.binding;

import lu.xu.ry.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import channel.ChannelAdapter;
import channel.GroupAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class PlaylistBindingImpl extends PlaylistBinding {
	public static final IncludedLayouts includes;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Sized for 31 slots, the same count the constructor passes to mapBindings.
		includes = new IncludedLayouts(31);
		final var inc = includes;
		// included layouts inside the containers at binding indexes 3 and 4
		final var groupLayouts = new String[]{"group_item", "group_item", "group_item", "group_item", "group_item", "group_item", "group_item", "group_item"};
		// The three arrays for slot 3 (names, target slots and layout ids) must stay the same
		// length and index-aligned: the include at position i is bound into slot 5 + i, so slots 5
		// to 12 are used.
		inc.layouts[3] = groupLayouts;
		inc.indexes[3] = new int[]{5, 6, 7, 8, 9, 10, 11, 12};
		inc.layoutIds[3] = new int[]{R.layout.group_item, R.layout.group_item, R.layout.group_item, R.layout.group_item, R.layout.group_item, R.layout.group_item, R.layout.group_item, R.layout.group_item};
		final var channelLayouts = new String[]{"channel_item", "channel_item", "channel_item", "channel_item", "channel_item"};
		// Slot 4's five channel_item includes are bound into slots 13 to 17.
		inc.layouts[4] = channelLayouts;
		inc.indexes[4] = new int[]{13, 14, 15, 16, 17};
		inc.layoutIds[4] = new int[]{R.layout.channel_item, R.layout.channel_item, R.layout.channel_item, R.layout.channel_item, R.layout.channel_item};
		// view ids mapped to binding indexes
		viewIdToIndex = new SparseIntArray();
		// The id-mapped views take slots 18 to 30, after every include slot, so no two views share
		// a slot.
		viewIdToIndex.put(R.id.main_thumbnail, 18);
		viewIdToIndex.put(R.id.main_header, 19);
		viewIdToIndex.put(R.id.main_buttons, 20);
		viewIdToIndex.put(R.id.main_playlists, 21);
		viewIdToIndex.put(R.id.main_lists, 22);
		viewIdToIndex.put(R.id.main_options, 23);
		viewIdToIndex.put(R.id.main_logout, 24);
		viewIdToIndex.put(R.id.main_clock, 25);
		viewIdToIndex.put(R.id.main_search, 26);
		viewIdToIndex.put(R.id.main_reload, 27);
		viewIdToIndex.put(R.id.main_settings, 28);
		viewIdToIndex.put(R.id.back, 29);
		viewIdToIndex.put(R.id.main_shimmer, 30);
	}

	//// BINDING ////

	public long dirtyFlags = -1L;

	@Nullable public final GroupItemBinding groupPlaceholder0;
	@Nullable public final GroupItemBinding groupPlaceholder1;
	@Nullable public final GroupItemBinding groupPlaceholder2;
	@Nullable public final GroupItemBinding groupPlaceholder3;
	@Nullable public final GroupItemBinding groupPlaceholder4;
	@Nullable public final GroupItemBinding groupPlaceholder5;
	@Nullable public final GroupItemBinding groupPlaceholder6;
	@Nullable public final GroupItemBinding groupPlaceholder7;
	@Nullable public final ChannelItemBinding channelPlaceholder0;
	@Nullable public final ChannelItemBinding channelPlaceholder1;
	@Nullable public final ChannelItemBinding channelPlaceholder2;
	@Nullable public final ChannelItemBinding channelPlaceholder3;
	@Nullable public final ChannelItemBinding channelPlaceholder4;

	public PlaylistBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 31, includes, viewIdToIndex));
	}

	private PlaylistBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// The arguments follow PlaylistBinding's parameter order, not slot order; for example,
		// slot 29 comes second and slot 1 comes ninth.
		super(component, root,
				(ImageView) bindings[18],
				(ImageButton) bindings[29],
				(ImageButton) bindings[24],
				(ImageButton) bindings[27],
				(ImageButton) bindings[26],
				(ImageButton) bindings[28],
				(ImageButton) bindings[23],
				(ShimmerFrameLayout) bindings[30],
				(RecyclerView) bindings[1],
				(RecyclerView) bindings[2],
				(AppCompatSpinner) bindings[21],
				(AppCompatTextView) bindings[25]);


		// Clears the tags that mapBindings read, once the views are in their slots.
		root.setTag(null);
		((LinearLayoutCompat) bindings[3]).setTag(null);

		this.groupPlaceholder0 = (GroupItemBinding) bindings[5];
		// setContainedBinding makes this binding the parent of the include, so the include's
		// rebinds go through this binding's lifecycle.
		setContainedBinding(this.groupPlaceholder0);

		this.groupPlaceholder1 = (GroupItemBinding) bindings[6];
		setContainedBinding(this.groupPlaceholder1);

		this.groupPlaceholder2 = (GroupItemBinding) bindings[7];
		setContainedBinding(this.groupPlaceholder2);

		this.groupPlaceholder3 = (GroupItemBinding) bindings[8];
		setContainedBinding(this.groupPlaceholder3);

		this.groupPlaceholder4 = (GroupItemBinding) bindings[9];
		setContainedBinding(this.groupPlaceholder4);

		this.groupPlaceholder5 = (GroupItemBinding) bindings[10];
		setContainedBinding(this.groupPlaceholder5);

		this.groupPlaceholder6 = (GroupItemBinding) bindings[11];
		setContainedBinding(this.groupPlaceholder6);

		this.groupPlaceholder7 = (GroupItemBinding) bindings[12];
		setContainedBinding(this.groupPlaceholder7);

		((LinearLayoutCompat) bindings[4]).setTag(null);

		this.channelPlaceholder0 = (ChannelItemBinding) bindings[13];
		setContainedBinding(this.channelPlaceholder0);

		this.channelPlaceholder1 = (ChannelItemBinding) bindings[14];
		setContainedBinding(this.channelPlaceholder1);

		this.channelPlaceholder2 = (ChannelItemBinding) bindings[15];
		setContainedBinding(this.channelPlaceholder2);

		this.channelPlaceholder3 = (ChannelItemBinding) bindings[16];
		setContainedBinding(this.channelPlaceholder3);

		this.channelPlaceholder4 = (ChannelItemBinding) bindings[17];
		setContainedBinding(this.channelPlaceholder4);

		this.groupList.setTag(null);
		this.channelGrid.setTag(null);

		// invalidateAll runs last so that every placeholder field is assigned before it cascades
		// into them.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// Each adapter field is read once, and both installs in this pass use those values.
		final var groupAdapter = this.mAdapter;
		final var channelAdapter = this.mSecondAdapter;

		// Mask 5 covers bits 1 and 4, meaning a new group adapter or a full invalidation. For
		// example, after only setSecondAdapter the flags are 2, and 2 & 5 = 0, so the group list
		// keeps its adapter.
		if ((dirtyFlags & 5L) != 0L) {
			this.groupList.setAdapter(groupAdapter);
		}
		// Mask 6 covers bits 2 and 4. For example, flags 1 & 6 = 0, so a new group adapter alone
		// leaves the channel grid untouched.
		if ((dirtyFlags & 6L) != 0L) {
			this.channelGrid.setAdapter(channelAdapter);
		}
		// Each included binding runs its own pending bindings after this binding's views are
		// written; a null check skips any placeholder that mapBindings left empty.
		if (this.groupPlaceholder0 != null) this.groupPlaceholder0.executePendingBindings();
		if (this.groupPlaceholder1 != null) this.groupPlaceholder1.executePendingBindings();
		if (this.groupPlaceholder2 != null) this.groupPlaceholder2.executePendingBindings();
		if (this.groupPlaceholder3 != null) this.groupPlaceholder3.executePendingBindings();
		if (this.groupPlaceholder4 != null) this.groupPlaceholder4.executePendingBindings();
		if (this.groupPlaceholder5 != null) this.groupPlaceholder5.executePendingBindings();
		if (this.groupPlaceholder6 != null) this.groupPlaceholder6.executePendingBindings();
		if (this.groupPlaceholder7 != null) this.groupPlaceholder7.executePendingBindings();
		if (this.channelPlaceholder0 != null) this.channelPlaceholder0.executePendingBindings();
		if (this.channelPlaceholder1 != null) this.channelPlaceholder1.executePendingBindings();
		if (this.channelPlaceholder2 != null) this.channelPlaceholder2.executePendingBindings();
		if (this.channelPlaceholder3 != null) this.channelPlaceholder3.executePendingBindings();
		if (this.channelPlaceholder4 != null) this.channelPlaceholder4.executePendingBindings();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// This binding's own flags are checked, and the lock is released, before any child is
			// asked, so no child's lock is taken while this one is held.
			if (this.dirtyFlags != 0L) return true;
		}
		if (this.groupPlaceholder0 != null && this.groupPlaceholder0.hasPendingBindings()) return true;
		if (this.groupPlaceholder1 != null && this.groupPlaceholder1.hasPendingBindings()) return true;
		if (this.groupPlaceholder2 != null && this.groupPlaceholder2.hasPendingBindings()) return true;
		if (this.groupPlaceholder3 != null && this.groupPlaceholder3.hasPendingBindings()) return true;
		if (this.groupPlaceholder4 != null && this.groupPlaceholder4.hasPendingBindings()) return true;
		if (this.groupPlaceholder5 != null && this.groupPlaceholder5.hasPendingBindings()) return true;
		if (this.groupPlaceholder6 != null && this.groupPlaceholder6.hasPendingBindings()) return true;
		if (this.groupPlaceholder7 != null && this.groupPlaceholder7.hasPendingBindings()) return true;
		if (this.channelPlaceholder0 != null && this.channelPlaceholder0.hasPendingBindings()) return true;
		if (this.channelPlaceholder1 != null && this.channelPlaceholder1.hasPendingBindings()) return true;
		if (this.channelPlaceholder2 != null && this.channelPlaceholder2.hasPendingBindings()) return true;
		if (this.channelPlaceholder3 != null && this.channelPlaceholder3.hasPendingBindings()) return true;
		if (this.channelPlaceholder4 != null && this.channelPlaceholder4.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Sets only bit 4, which reinstalls both adapters from whatever the fields hold; that
			// is null if no setter has run yet.
			this.dirtyFlags = 4L;
		}
		// Each child is invalidated as well, so a full invalidation redraws every included tile
		// and group item.
		if (this.groupPlaceholder0 != null) this.groupPlaceholder0.invalidateAll();
		if (this.groupPlaceholder1 != null) this.groupPlaceholder1.invalidateAll();
		if (this.groupPlaceholder2 != null) this.groupPlaceholder2.invalidateAll();
		if (this.groupPlaceholder3 != null) this.groupPlaceholder3.invalidateAll();
		if (this.groupPlaceholder4 != null) this.groupPlaceholder4.invalidateAll();
		if (this.groupPlaceholder5 != null) this.groupPlaceholder5.invalidateAll();
		if (this.groupPlaceholder6 != null) this.groupPlaceholder6.invalidateAll();
		if (this.groupPlaceholder7 != null) this.groupPlaceholder7.invalidateAll();
		if (this.channelPlaceholder0 != null) this.channelPlaceholder0.invalidateAll();
		if (this.channelPlaceholder1 != null) this.channelPlaceholder1.invalidateAll();
		if (this.channelPlaceholder2 != null) this.channelPlaceholder2.invalidateAll();
		if (this.channelPlaceholder3 != null) this.channelPlaceholder3.invalidateAll();
		if (this.channelPlaceholder4 != null) this.channelPlaceholder4.invalidateAll();
		// A single rebind is requested here; the children's bindings run from inside
		// executeBindings.
		requestRebind();
	};

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return false;
	}

	//// DATA ////

	@Override
	public void setAdapter(@Nullable GroupAdapter adapter) {
		// The field is written outside the lock and only the flag inside it. The later locked read
		// in executeBindings picks up both.
		this.mAdapter = adapter;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	public void setSecondAdapter(@Nullable ChannelAdapter adapter) {
		// Bit 2 alone means the next pass installs only the channel grid's adapter.
		this.mSecondAdapter = adapter;
		synchronized(this) {
			this.dirtyFlags |= 2L;
		}
		notifyChange();
		requestRebind();
	}
}
