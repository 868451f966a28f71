/*
 * Concrete binding for the player controls. A static table maps each view id to a slot,
 * mapBindings walks the root's tree once to fill an 18-slot array, and the private constructor
 * casts chosen slots into the fields. The layout declares no variables or observable fields, so
 * the dirty flag only tracks whether a first executeBindings has run: invalidateAll marks it
 * pending and executeBindings clears it without writing any view.
 */
package app.binding;

import lu.xu.ry.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ControlsBindingImpl extends ControlsBinding {
	/**
	 * Slot numbers must match the casts in the private constructor. The root is not in this table;
	 * it is used directly.
	 */
	public static final SparseIntArray viewIdToIndex;

	static {
		// view ids mapped to binding indexes
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(R.id.back, 1);
		viewIdToIndex.put(R.id.controls_top, 2);
		viewIdToIndex.put(R.id.controls_lock, 3);
		viewIdToIndex.put(R.id.controls_live, 4);
		viewIdToIndex.put(R.id.exo_play, 5);
		viewIdToIndex.put(R.id.exo_pause, 6);
		viewIdToIndex.put(R.id.controls_options, 7);
		viewIdToIndex.put(R.id.controls_close, 8);
		viewIdToIndex.put(R.id.controls_scrim, 9);
		viewIdToIndex.put(R.id.controls_next, 10);
		viewIdToIndex.put(R.id.controls_play_pause, 11);
		viewIdToIndex.put(R.id.controls_tracks, 12);
		viewIdToIndex.put(R.id.controls_channels, 13);
		viewIdToIndex.put(R.id.controls_bottom, 14);
		viewIdToIndex.put(R.id.exo_position, 15);
		viewIdToIndex.put(R.id.exo_progress_placeholder, 16);
		viewIdToIndex.put(R.id.exo_duration, 17);
	}

	//// BINDING ////

	public long dirtyFlags;

	public ControlsBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
		// An array of 18 covers slots 0 to 17, and 17 is the highest slot in viewIdToIndex.
		this(component, root, mapBindings(component, root, 18, null, viewIdToIndex));
	}

	private ControlsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// Each cast must agree with the view type in the layout, or construction throws
		// ClassCastException. For example, slot 1 (R.id.back) becomes previousChannelButton and
		// slot 13 becomes channelList. The root itself must be a ConstraintLayout.
		this(component, root, (ImageButton) bindings[1], (ImageButton) bindings[7], (ImageButton) bindings[12],
				(ImageButton) bindings[8], (ImageButton) bindings[3], (ImageButton) bindings[4],
				(ConstraintLayout) root, (View) bindings[16], (LinearLayout) bindings[2],
				(LinearLayout) bindings[14], (RecyclerView) bindings[13], (ImageButton) bindings[11],
				(View) bindings[9], (ImageButton) bindings[10]);
		this.dirtyFlags = -1L;
		this.rootLayout.setTag(null);
		setRootTag(root);
		// invalidateAll replaces the -1 with 1 and schedules a rebind, so hasPendingBindings
		// reports true until the first executeBindings.
		invalidateAll();
	}

	public ControlsBindingImpl(@NonNull DataBindingComponent component, @NonNull View root,
			@NonNull ImageButton previousChannelButton, @NonNull ImageButton optionsButton, @NonNull ImageButton tracksButton,
			@NonNull ImageButton closeButton, @NonNull ImageButton lockButton, @NonNull ImageButton liveButton,
			@NonNull ConstraintLayout rootLayout, @NonNull View progressPlaceholder, @NonNull LinearLayout topPanel,
			@NonNull LinearLayout bottomPanel, @NonNull RecyclerView channelList, @NonNull ImageButton playPauseButton,
			@NonNull View scrimView, @NonNull ImageButton nextChannelButton) {
		super(component, root, previousChannelButton, optionsButton, tracksButton, closeButton, lockButton, liveButton,
				rootLayout, progressPlaceholder, topPanel, bottomPanel, channelList, playPauseButton, scrimView, nextChannelButton);
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so executing only clears the pending marker under the same lock
			// the other methods use.
			this.dirtyFlags = 0L;
		}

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
			// Any nonzero value means pending; 1 is the only bit this binding uses.
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// No variable id is accepted, so callers get false and nothing changes.
		return false;
	}
}
