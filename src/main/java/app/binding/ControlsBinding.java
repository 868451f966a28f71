/*
 * Holds typed references to the views of the player_controls layout: navigation and action
 * buttons, two panels, a channel list, a scrim and a progress placeholder. The constructor only
 * stores the views it is handed. The concrete subclass finds those views in the view tree, and
 * bind attaches to a layout that already exists rather than inflating one.
 */
package app.binding;

import lu.xu.ry.R;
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
	public final @NonNull ImageButton previousChannelButton;
	public final @NonNull ImageButton optionsButton;
	public final @NonNull ImageButton tracksButton;
	public final @NonNull ImageButton closeButton;
	public final @NonNull ImageButton lockButton;
	public final @NonNull ImageButton liveButton;
	public final @NonNull ConstraintLayout rootLayout;
	public final @NonNull View progressPlaceholder;
	public final @NonNull LinearLayout topPanel;
	public final @NonNull LinearLayout bottomPanel;
	public final @NonNull RecyclerView channelList;
	public final @NonNull ImageButton playPauseButton;
	public final @NonNull View scrimView;
	public final @NonNull ImageButton nextChannelButton;

	/**
	 * Each view argument goes into its matching final field without checks. In
	 * ControlsBindingImpl, rootLayout is the root view itself.
	 */
	public ControlsBinding(@NonNull DataBindingComponent component,
														@NonNull View root,
														@NonNull ImageButton previousChannelButton,
														@NonNull ImageButton optionsButton,
														@NonNull ImageButton tracksButton,
														@NonNull ImageButton closeButton,
														@NonNull ImageButton lockButton,
														@NonNull ImageButton liveButton,
														@NonNull ConstraintLayout rootLayout,
														@NonNull View progressPlaceholder,
														@NonNull LinearLayout topPanel,
														@NonNull LinearLayout bottomPanel,
														@NonNull RecyclerView channelList,
														@NonNull ImageButton playPauseButton,
														@NonNull View scrimView,
														@NonNull ImageButton nextChannelButton) {
		// A LOCAL_FIELD_COUNT of zero tells the base binding there are no observable fields to
		// watch, so it registers no change listeners.
		super(component, root, LOCAL_FIELD_COUNT);
		this.previousChannelButton = previousChannelButton;
		this.optionsButton = optionsButton;
		this.tracksButton = tracksButton;
		this.closeButton = closeButton;
		this.lockButton = lockButton;
		this.liveButton = liveButton;
		this.rootLayout = rootLayout;
		this.progressPlaceholder = progressPlaceholder;
		this.topPanel = topPanel;
		this.bottomPanel = bottomPanel;
		this.channelList = channelList;
		this.playPauseButton = playPauseButton;
		this.scrimView = scrimView;
		this.nextChannelButton = nextChannelButton;
	}

	public static final int LOCAL_FIELD_COUNT = 0;

	/** Binds the controller layout the PlayerView inflated itself (layout 0x7f0d0021). */
	@NonNull
	public static ControlsBinding bind(@NonNull View view) {
		// The library's bind looks up the binding for R.layout.player_controls on the given view,
		// and the result is cast to this type.
		return (ControlsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.player_controls);
	}
}
