package app.binding;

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
	public static final SparseIntArray viewIdToIndex;

	static {
		// view ids mapped to binding indexes
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(2131361904, 1);
		viewIdToIndex.put(2131362138, 2);
		viewIdToIndex.put(2131361911, 3);
		viewIdToIndex.put(2131361913, 4);
		viewIdToIndex.put(2131362037, 5);
		viewIdToIndex.put(2131362036, 6);
		viewIdToIndex.put(2131361905, 7);
		viewIdToIndex.put(2131361910, 8);
		viewIdToIndex.put(2131362372, 9);
		viewIdToIndex.put(2131362469, 10);
		viewIdToIndex.put(2131362319, 11);
		viewIdToIndex.put(2131361908, 12);
		viewIdToIndex.put(2131362313, 13);
		viewIdToIndex.put(2131362141, 14);
		viewIdToIndex.put(2131362040, 15);
		viewIdToIndex.put(2131362043, 16);
		viewIdToIndex.put(2131362021, 17);
	}

	//// BINDING ////

	public long dirtyFlags;

	public ControlsBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
		this(component, root, mapBindings(component, root, 18, null, viewIdToIndex));
	}

	private ControlsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
		this(component, root, (ImageButton) bindings[1], (ImageButton) bindings[7], (ImageButton) bindings[12],
				(ImageButton) bindings[8], (ImageButton) bindings[3], (ImageButton) bindings[4],
				(ConstraintLayout) root, (View) bindings[16], (LinearLayout) bindings[2],
				(LinearLayout) bindings[14], (RecyclerView) bindings[13], (ImageButton) bindings[11],
				(View) bindings[9], (ImageButton) bindings[10]);
		this.dirtyFlags = -1L;
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	public ControlsBindingImpl(@NonNull DataBindingComponent component, @NonNull View root,
			@NonNull ImageButton backButton, @NonNull ImageButton menuButton, @NonNull ImageButton moreButton,
			@NonNull ImageButton closeButton, @NonNull ImageButton lockButton, @NonNull ImageButton helpButton,
			@NonNull ConstraintLayout rootLayout, @NonNull View dividerView, @NonNull LinearLayout topPanel,
			@NonNull LinearLayout bottomPanel, @NonNull RecyclerView itemList, @NonNull ImageButton downloadButton,
			@NonNull View overlayView, @NonNull ImageButton shareButton) {
		super(component, root, backButton, menuButton, moreButton, closeButton, lockButton, helpButton,
				rootLayout, dividerView, topPanel, bottomPanel, itemList, downloadButton, overlayView, shareButton);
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
		return false;
	}
}
