package app.binding;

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

public final class PlaylistFullBinding extends PlaylistBinding {
	public static final IncludedLayouts includes;
	public static final SparseIntArray viewIdToIndex;

	static {
		includes = new IncludedLayouts(31);
		final var inc = includes;
		// included layouts inside the containers at binding indexes 3 and 4
		final var array = new String[]{"group_item", "group_item", "group_item", "group_item", "group_item", "group_item", "group_item", "group_item"};
		inc.layouts[3] = array;
		inc.indexes[3] = new int[]{5, 6, 7, 8, 9, 10, 11, 12};
		inc.layoutIds[3] = new int[]{2131558465, 2131558465, 2131558465, 2131558465, 2131558465, 2131558465, 2131558465, 2131558465};
		final var array1 = new String[]{"channel_item", "channel_item", "channel_item", "channel_item", "channel_item"};
		inc.layouts[4] = array1;
		inc.indexes[4] = new int[]{13, 14, 15, 16, 17};
		inc.layoutIds[4] = new int[]{2131558466, 2131558466, 2131558466, 2131558466, 2131558466};
		// view ids mapped to binding indexes
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(2131361891, 18);
		viewIdToIndex.put(2131362357, 19);
		viewIdToIndex.put(2131362142, 20);
		viewIdToIndex.put(2131362385, 21);
		viewIdToIndex.put(2131362466, 22);
		viewIdToIndex.put(2131361916, 23);
		viewIdToIndex.put(2131361909, 24);
		viewIdToIndex.put(2131362434, 25);
		viewIdToIndex.put(2131361914, 26);
		viewIdToIndex.put(2131361912, 27);
		viewIdToIndex.put(2131361915, 28);
		viewIdToIndex.put(2131361904, 29);
		viewIdToIndex.put(2131362153, 30);
	}

	//// BINDING ////

	public long dirtyFlags = -1L;

	@Nullable public final ActionButtonBinding nestedBinding0;
	@Nullable public final ActionButtonBinding nestedBinding1;
	@Nullable public final ActionButtonBinding nestedBinding2;
	@Nullable public final ActionButtonBinding nestedBinding3;
	@Nullable public final ActionButtonBinding nestedBinding4;
	@Nullable public final ActionButtonBinding nestedBinding5;
	@Nullable public final ActionButtonBinding nestedBinding6;
	@Nullable public final ActionButtonBinding nestedBinding7;
	@Nullable public final ChannelItemBinding nestedBinding8;
	@Nullable public final ChannelItemBinding nestedBinding9;
	@Nullable public final ChannelItemBinding nestedBinding10;
	@Nullable public final ChannelItemBinding nestedBinding11;
	@Nullable public final ChannelItemBinding nestedBinding12;

	public PlaylistFullBinding(@NonNull DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 31, includes, viewIdToIndex));
	}

	private PlaylistFullBinding(DataBindingComponent component, View root, Object[] bindings) {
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

		LinearLayoutCompat favoriteGroup = (LinearLayoutCompat) bindings[20];
		LinearLayoutCompat sortGroup = (LinearLayoutCompat) bindings[19];
		LinearLayoutCompat progressGroup = (LinearLayoutCompat) bindings[22];

		root.setTag(null);
		((LinearLayoutCompat) bindings[3]).setTag(null);

		this.nestedBinding0 = (ActionButtonBinding) bindings[5];
		setContainedBinding(this.nestedBinding0);

		this.nestedBinding1 = (ActionButtonBinding) bindings[6];
		setContainedBinding(this.nestedBinding1);

		this.nestedBinding2 = (ActionButtonBinding) bindings[7];
		setContainedBinding(this.nestedBinding2);

		this.nestedBinding3 = (ActionButtonBinding) bindings[8];
		setContainedBinding(this.nestedBinding3);

		this.nestedBinding4 = (ActionButtonBinding) bindings[9];
		setContainedBinding(this.nestedBinding4);

		this.nestedBinding5 = (ActionButtonBinding) bindings[10];
		setContainedBinding(this.nestedBinding5);

		this.nestedBinding6 = (ActionButtonBinding) bindings[11];
		setContainedBinding(this.nestedBinding6);

		this.nestedBinding7 = (ActionButtonBinding) bindings[12];
		setContainedBinding(this.nestedBinding7);

		((LinearLayoutCompat) bindings[4]).setTag(null);

		this.nestedBinding8 = (ChannelItemBinding) bindings[13];
		setContainedBinding(this.nestedBinding8);

		this.nestedBinding9 = (ChannelItemBinding) bindings[14];
		setContainedBinding(this.nestedBinding9);

		this.nestedBinding10 = (ChannelItemBinding) bindings[15];
		setContainedBinding(this.nestedBinding10);

		this.nestedBinding11 = (ChannelItemBinding) bindings[16];
		setContainedBinding(this.nestedBinding11);

		this.nestedBinding12 = (ChannelItemBinding) bindings[17];
		setContainedBinding(this.nestedBinding12);

		this.queueList.setTag(null);
		this.historyList.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long df = 0L;
		synchronized(this) {
			df = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final var queueAdapter = this.mAdapter;
		final var historyAdapter = this.mSecondAdapter;

		if ((df & 5L) != 0L) {
			this.queueList.setAdapter(queueAdapter);
		}
		if ((df & 6L) != 0L) {
			this.historyList.setAdapter(historyAdapter);
		}
		if (this.nestedBinding0 != null) this.nestedBinding0.executePendingBindings();
		if (this.nestedBinding1 != null) this.nestedBinding1.executePendingBindings();
		if (this.nestedBinding2 != null) this.nestedBinding2.executePendingBindings();
		if (this.nestedBinding3 != null) this.nestedBinding3.executePendingBindings();
		if (this.nestedBinding4 != null) this.nestedBinding4.executePendingBindings();
		if (this.nestedBinding5 != null) this.nestedBinding5.executePendingBindings();
		if (this.nestedBinding6 != null) this.nestedBinding6.executePendingBindings();
		if (this.nestedBinding7 != null) this.nestedBinding7.executePendingBindings();
		if (this.nestedBinding8 != null) this.nestedBinding8.executePendingBindings();
		if (this.nestedBinding9 != null) this.nestedBinding9.executePendingBindings();
		if (this.nestedBinding10 != null) this.nestedBinding10.executePendingBindings();
		if (this.nestedBinding11 != null) this.nestedBinding11.executePendingBindings();
		if (this.nestedBinding12 != null) this.nestedBinding12.executePendingBindings();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) return true;
		}
		if (this.nestedBinding0 != null && this.nestedBinding0.hasPendingBindings()) return true;
		if (this.nestedBinding1 != null && this.nestedBinding1.hasPendingBindings()) return true;
		if (this.nestedBinding2 != null && this.nestedBinding2.hasPendingBindings()) return true;
		if (this.nestedBinding3 != null && this.nestedBinding3.hasPendingBindings()) return true;
		if (this.nestedBinding4 != null && this.nestedBinding4.hasPendingBindings()) return true;
		if (this.nestedBinding5 != null && this.nestedBinding5.hasPendingBindings()) return true;
		if (this.nestedBinding6 != null && this.nestedBinding6.hasPendingBindings()) return true;
		if (this.nestedBinding7 != null && this.nestedBinding7.hasPendingBindings()) return true;
		if (this.nestedBinding8 != null && this.nestedBinding8.hasPendingBindings()) return true;
		if (this.nestedBinding9 != null && this.nestedBinding9.hasPendingBindings()) return true;
		if (this.nestedBinding10 != null && this.nestedBinding10.hasPendingBindings()) return true;
		if (this.nestedBinding11 != null && this.nestedBinding11.hasPendingBindings()) return true;
		if (this.nestedBinding12 != null && this.nestedBinding12.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 4L;
		}
		if (this.nestedBinding0 != null) this.nestedBinding0.invalidateAll();
		if (this.nestedBinding1 != null) this.nestedBinding1.invalidateAll();
		if (this.nestedBinding2 != null) this.nestedBinding2.invalidateAll();
		if (this.nestedBinding3 != null) this.nestedBinding3.invalidateAll();
		if (this.nestedBinding4 != null) this.nestedBinding4.invalidateAll();
		if (this.nestedBinding5 != null) this.nestedBinding5.invalidateAll();
		if (this.nestedBinding6 != null) this.nestedBinding6.invalidateAll();
		if (this.nestedBinding7 != null) this.nestedBinding7.invalidateAll();
		if (this.nestedBinding8 != null) this.nestedBinding8.invalidateAll();
		if (this.nestedBinding9 != null) this.nestedBinding9.invalidateAll();
		if (this.nestedBinding10 != null) this.nestedBinding10.invalidateAll();
		if (this.nestedBinding11 != null) this.nestedBinding11.invalidateAll();
		if (this.nestedBinding12 != null) this.nestedBinding12.invalidateAll();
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
		this.mAdapter = adapter;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}
		notifyChange();
		requestRebind();
	}

	@Override
	public void setSecondAdapter(@Nullable ChannelAdapter adapter) {
		this.mSecondAdapter = adapter;
		synchronized(this) {
			this.dirtyFlags |= 2L;
		}
		notifyChange();
		requestRebind();
	}
}
