/*
 * Concrete overlay binding. mapBindings fills an 8-slot array from the id table, and the private
 * constructor casts the slots into fields. With no variables, the dirty flag only records that a
 * first executeBindings is still due.
 */
package app.binding;

import lu.xu.ry.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerOverlayBindingImpl extends PlayerOverlayBinding {
	public static final SparseIntArray viewIdToIndex;

	static {
		// view ids mapped to binding indexes
		viewIdToIndex = new SparseIntArray();
		// Slot numbers must match the casts in the private constructor; for example, slot 1
		// becomes playerView.
		viewIdToIndex.put(R.id.player_view, 1);
		viewIdToIndex.put(R.id.player_footer, 2);
		viewIdToIndex.put(R.id.player_title, 3);
		viewIdToIndex.put(R.id.player_subtitle, 4);
		viewIdToIndex.put(R.id.player_guideline, 5);
		viewIdToIndex.put(R.id.player_seek_back, 6);
		viewIdToIndex.put(R.id.player_seek_forward, 7);
	}

	//// BINDING ////

	public long dirtyFlags;

	public PlayerOverlayBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
		// An array of 8 covers slots 0 to 7, and 7 is the highest slot in the table.
		this(component, root, mapBindings(component, root, 8, null, viewIdToIndex));
	}

	private PlayerOverlayBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		// A cast throws ClassCastException if a view type in the layout differs; the seek texts
		// come from slots 6 and 7.
		this(component, root, (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[2],
				(PlayerView) bindings[1], (TextView) bindings[6], (TextView) bindings[7]);
		this.dirtyFlags = -1L;
		// Unlike ControlsBindingImpl, this class does not store the root in a field. Only its tag
		// is cleared, and then setRootTag attaches this binding to it.
		root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public PlayerOverlayBindingImpl(@NonNull DataBindingComponent component, @NonNull View root,
			@NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout footerLayout,
			@NonNull PlayerView playerView, @NonNull TextView seekBackText, @NonNull TextView seekForwardText) {
		super(component, root, titleText, subtitleText, footerLayout, playerView, seekBackText, seekForwardText);
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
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
			// Overrides the -1 set in the constructor, leaving one pending rebind.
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
		// Rejects every variable id.
		return false;
	}
}
