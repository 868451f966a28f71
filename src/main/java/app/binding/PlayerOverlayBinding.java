/*
 * Holds typed references to the player overlay views: the player view, a footer, and four text
 * views for the title, subtitle and seek feedback. It has no data and only stores the views passed
 * in.
 */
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
	public final @NonNull TextView seekBackText;
	public final @NonNull TextView seekForwardText;
	public final @NonNull LinearLayout footerLayout;
	public final @NonNull PlayerView playerView;

	/**
	 * The argument order differs from the field order: footerLayout and playerView come before the
	 * two seek texts. Callers must follow this parameter order, not the field list.
	 */
	public PlayerOverlayBinding(@NonNull DataBindingComponent component,
																 @NonNull View root,
																 @NonNull TextView titleText,
																 @NonNull TextView subtitleText,
																 @NonNull LinearLayout footerLayout,
																 @NonNull PlayerView playerView,
																 @NonNull TextView seekBackText,
																 @NonNull TextView seekForwardText) {
		super(component, root, LOCAL_FIELD_COUNT);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerLayout = footerLayout;
		this.playerView = playerView;
		this.seekBackText = seekBackText;
		this.seekForwardText = seekForwardText;
	}

	public static final int LOCAL_FIELD_COUNT = 0;
}
