package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerOverlayBinding extends ViewDataBinding {

	// views
	public final @NonNull TextView titleText;
	public final @NonNull TextView subtitleText;
	public final @NonNull TextView timeText;
	public final @NonNull TextView durationText;
	public final @NonNull LinearLayout footerLayout;
	public final @NonNull PlayerView playerView;

	public PlayerOverlayBinding(@NonNull DataBindingComponent component,
																 @NonNull View root,
																 @NonNull TextView titleText,
																 @NonNull TextView subtitleText,
																 @NonNull LinearLayout footerLayout,
																 @NonNull PlayerView playerView,
																 @NonNull TextView timeText,
																 @NonNull TextView durationText) {
		super(component, root, defaultIndex);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerLayout = footerLayout;
		this.playerView = playerView;
		this.timeText = timeText;
		this.durationText = durationText;
	}

	public static final int defaultIndex = 0;
}
