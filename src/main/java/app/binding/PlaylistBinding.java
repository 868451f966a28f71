package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import channel.ChannelAdapter;
import channel.HistoryAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.BindingBase;
import databinding.BindingComponent;

public abstract class PlaylistBinding extends BindingBase {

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
	@Nullable public ChannelAdapter adapter;
	@Nullable public HistoryAdapter secondAdapter;

	public PlaylistBinding(@NonNull BindingComponent component,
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

	public abstract void setAdapter(@Nullable ChannelAdapter adapter);

	public abstract void setSecondAdapter(@Nullable HistoryAdapter adapter);

	public static final int defaultIndex = 0;
}
