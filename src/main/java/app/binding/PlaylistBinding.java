package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import channel.ChannelAdapter;
import channel.GroupAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import lu.xu.ry.R;

public abstract class PlaylistBinding extends ViewDataBinding {

	// views
	public final @NonNull ImageView thumbnail;
	public final @NonNull ImageButton prevButton;
	public final @NonNull ImageButton playButton;
	public final @NonNull ImageButton nextButton;
	public final @NonNull ImageButton shuffleButton;
	public final @NonNull ImageButton repeatButton;
	public final @NonNull ImageButton favoriteButton;
	public final @NonNull ShimmerFrameLayout shimmerLayout;
	public final @NonNull RecyclerView queueList;
	public final @NonNull RecyclerView historyList;
	public final @NonNull AppCompatSpinner sortSpinner;
	public final @NonNull AppCompatTextView emptyText;

	// data
	@Nullable protected GroupAdapter mAdapter;
	@Nullable protected ChannelAdapter mSecondAdapter;

	public PlaylistBinding(@NonNull DataBindingComponent component,
														@NonNull View root,
														@NonNull ImageView thumbnail,
														@NonNull ImageButton prevButton,
														@NonNull ImageButton playButton,
														@NonNull ImageButton nextButton,
														@NonNull ImageButton shuffleButton,
														@NonNull ImageButton repeatButton,
														@NonNull ImageButton favoriteButton,
														@NonNull ShimmerFrameLayout shimmerLayout,
														@NonNull RecyclerView queueList,
														@NonNull RecyclerView historyList,
														@NonNull AppCompatSpinner sortSpinner,
														@NonNull AppCompatTextView emptyText) {
		super(component, root, defaultIndex);
		this.thumbnail = thumbnail;
		this.prevButton = prevButton;
		this.playButton = playButton;
		this.nextButton = nextButton;
		this.shuffleButton = shuffleButton;
		this.repeatButton = repeatButton;
		this.favoriteButton = favoriteButton;
		this.shimmerLayout = shimmerLayout;
		this.queueList = queueList;
		this.historyList = historyList;
		this.sortSpinner = sortSpinner;
		this.emptyText = emptyText;
	}

	public abstract void setAdapter(@Nullable GroupAdapter adapter);

	public abstract void setSecondAdapter(@Nullable ChannelAdapter adapter);

	@Nullable
	public GroupAdapter getAdapter() {
		return mAdapter;
	}

	@Nullable
	public ChannelAdapter getSecondAdapter() {
		return mSecondAdapter;
	}

	@NonNull
	public static PlaylistBinding inflate(@NonNull LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
	}

	public static final int defaultIndex = 0;
}
