/*
 * Holds typed references to the main screen views (header buttons, a thumbnail, a clock, a
 * playlist spinner, a shimmer placeholder and two RecyclerViews) plus two adapters as data. The
 * static inflate builds the binding from the activity_main layout. The getters return the
 * protected adapter fields, and filling them through the abstract setters is left to a subclass.
 */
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
	public final @NonNull ImageButton exitButton;
	public final @NonNull ImageButton logoutButton;
	public final @NonNull ImageButton reloadButton;
	public final @NonNull ImageButton searchButton;
	public final @NonNull ImageButton settingsButton;
	public final @NonNull ImageButton optionsButton;
	public final @NonNull ShimmerFrameLayout shimmerLayout;
	public final @NonNull RecyclerView groupList;
	public final @NonNull RecyclerView channelGrid;
	public final @NonNull AppCompatSpinner playlistSpinner;
	public final @NonNull AppCompatTextView clockText;

	// data
	@Nullable protected GroupAdapter mAdapter;
	/**
	 * Read by getSecondAdapter; it stays null until a subclass assigns it.
	 */
	@Nullable protected ChannelAdapter mSecondAdapter;

	public PlaylistBinding(@NonNull DataBindingComponent component,
														@NonNull View root,
														@NonNull ImageView thumbnail,
														@NonNull ImageButton exitButton,
														@NonNull ImageButton logoutButton,
														@NonNull ImageButton reloadButton,
														@NonNull ImageButton searchButton,
														@NonNull ImageButton settingsButton,
														@NonNull ImageButton optionsButton,
														@NonNull ShimmerFrameLayout shimmerLayout,
														@NonNull RecyclerView groupList,
														@NonNull RecyclerView channelGrid,
														@NonNull AppCompatSpinner playlistSpinner,
														@NonNull AppCompatTextView clockText) {
		// Zero local observable fields, so the base binding watches nothing.
		super(component, root, LOCAL_FIELD_COUNT);
		this.thumbnail = thumbnail;
		this.exitButton = exitButton;
		this.logoutButton = logoutButton;
		this.reloadButton = reloadButton;
		this.searchButton = searchButton;
		this.settingsButton = settingsButton;
		this.optionsButton = optionsButton;
		this.shimmerLayout = shimmerLayout;
		this.groupList = groupList;
		this.channelGrid = channelGrid;
		this.playlistSpinner = playlistSpinner;
		this.clockText = clockText;
	}

	/**
	 * This is abstract: how mAdapter is stored and whether views rebind is up to a subclass.
	 */
	public abstract void setAdapter(@Nullable GroupAdapter adapter);

	public abstract void setSecondAdapter(@Nullable ChannelAdapter adapter);

	@Nullable
	public GroupAdapter getAdapter() {
		// Returns null until something assigns mAdapter.
		return mAdapter;
	}

	@Nullable
	public ChannelAdapter getSecondAdapter() {
		return mSecondAdapter;
	}

	@NonNull
	public static PlaylistBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent and attachToParent false, the root is inflated detached. The caller must
		// add it to a window or view, for example with setContentView on binding.getRoot().
		return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
	}

	public static final int LOCAL_FIELD_COUNT = 0;
}
