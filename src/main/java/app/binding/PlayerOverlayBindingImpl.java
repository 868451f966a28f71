package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;

import databinding.BindingComponent;

public final class PlayerOverlayBindingImpl extends PlayerOverlayBinding {
	public static final SparseIntArray viewIdToIndex;

	static {
		// view ids mapped to binding indexes
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(2131362282, 1);
		viewIdToIndex.put(2131362139, 2);
		viewIdToIndex.put(2131361922, 3);
		viewIdToIndex.put(2131361931, 4);
		viewIdToIndex.put(2131362095, 5);
		viewIdToIndex.put(2131362340, 6);
		viewIdToIndex.put(2131362341, 7);
	}

	//// BINDING ////

	public long dirtyFlags;

	public PlayerOverlayBindingImpl(@NonNull BindingComponent component, @NonNull View root,
			@NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout footerLayout,
			@NonNull PlayerView playerView, @NonNull TextView timeText, @NonNull TextView durationText) {
		super(component, root, titleText, subtitleText, footerLayout, playerView, timeText, durationText);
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
