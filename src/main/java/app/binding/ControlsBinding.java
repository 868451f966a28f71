package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ControlsBinding extends ViewDataBinding {

	// views
	public final @NonNull ImageButton backButton;
	public final @NonNull ImageButton menuButton;
	public final @NonNull ImageButton moreButton;
	public final @NonNull ImageButton closeButton;
	public final @NonNull ImageButton lockButton;
	public final @NonNull ImageButton helpButton;
	public final @NonNull ConstraintLayout rootLayout;
	public final @NonNull View dividerView;
	public final @NonNull LinearLayout topPanel;
	public final @NonNull LinearLayout bottomPanel;
	public final @NonNull RecyclerView itemList;
	public final @NonNull ImageButton downloadButton;
	public final @NonNull View overlayView;
	public final @NonNull ImageButton shareButton;

	public ControlsBinding(@NonNull DataBindingComponent component,
														@NonNull View root,
														@NonNull ImageButton backButton,
														@NonNull ImageButton menuButton,
														@NonNull ImageButton moreButton,
														@NonNull ImageButton closeButton,
														@NonNull ImageButton lockButton,
														@NonNull ImageButton helpButton,
														@NonNull ConstraintLayout rootLayout,
														@NonNull View dividerView,
														@NonNull LinearLayout topPanel,
														@NonNull LinearLayout bottomPanel,
														@NonNull RecyclerView itemList,
														@NonNull ImageButton downloadButton,
														@NonNull View overlayView,
														@NonNull ImageButton shareButton) {
		super(component, root, defaultIndex);
		this.backButton = backButton;
		this.menuButton = menuButton;
		this.moreButton = moreButton;
		this.closeButton = closeButton;
		this.lockButton = lockButton;
		this.helpButton = helpButton;
		this.rootLayout = rootLayout;
		this.dividerView = dividerView;
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
		this.itemList = itemList;
		this.downloadButton = downloadButton;
		this.overlayView = overlayView;
		this.shareButton = shareButton;
	}

	public static final int defaultIndex = 0;

	/** Binds the controller layout the PlayerView inflated itself (layout 0x7f0d0021). */
	@NonNull
	public static ControlsBinding bind(@NonNull View view) {
		return (ControlsBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558433);
	}
}
