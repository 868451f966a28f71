package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;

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

	public ControlsBindingImpl(@NonNull BindingComponent component, @NonNull View root,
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
}
