/*
 * Keeps a cursor of groupIndex and channelIndex into App.store.groups, taken from the start intent
 * and moved by switchChannel and the chip broadcast before playChannel runs. playChannel releases
 * the current player, saves the cursor under LAST_CHANNEL, sets the channel and group names and
 * launches the playback coroutine. The options, speed and resize menus set the controller timeout
 * to 0 while open and hand the saved timeout to their dismiss listeners. The chip receiver is
 * registered in onCreate and unregistered in onDestroy, which also releases the player.
 */
package lu.xu.ry;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ControlsBinding;
import app.binding.PlayerOverlayBinding;
import app.download.CountdownTimer;
import app.download.NetworkMonitor;
import app.login.ActionClickListener;
import app.login.ClickDispatcher;
import app.login.ControlClickListener;
import app.login.ControllerTimeoutDismissListener;
import app.login.ControllerVisibilityListener;
import app.login.DialogCountdownCallback;
import app.login.DismissListener;
import app.login.EmptyDismissListener;
import app.login.FinishClickListener;
import app.login.LockButtonLongClickListener;
import app.login.SpeedMenuListener;
import app.login.MultiActionClickListener;
import app.login.OverflowMenuListener;
import app.login.RetryClickListener;
import app.login.PlayerDismissListener;
import app.login.PlayerOverlayController;
import app.login.PlayerStartCoroutine;
import app.login.NextChannelClickListener;
import app.login.ResizeModeMenuListener;
import app.login.SwitchCheckListener;
import app.login.UpdaterClickListener;
import app.login.ViewActionListener;
import app.media.ApiClient;
import app.settings.OptionsDialog;
import app.stream.model.Dimension;
import app.stream.model.StreamGroup;
import app.stream.model.StreamItem;

import channel.ChipAdapter;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

import crypto.StringDecryptor;

import java.util.ArrayList;
import java.util.Locale;

import json.JsonParser;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lu.xu.ry.utils.Preferences;

import text.WindowUtilsKt;

/**
 * The player: plays the channel the {@code Dimension(group, channel)} extra names in {@code App.store}, with its
 * channel strip, lock, options/speed/resize menus, track selection, flings and double-tap seek, and the retry and DRM
 * dialogs. {@link ChannelPlaybackCoroutine} is the body of {@link #playChannel()}.
 */
public final class PlayerActivity extends AppCompatActivity {

    /** MainActivity starts the last channel by itself once a run: not any more once the player has been opened. */
    public static boolean canAutoStart = true;

    /** Seconds the retry dialog counts down before it tries the channel again. */
    public static final int RETRY_SECONDS = 10;

    /** The speed menu's entries (SpeedMenuListener maps them to the speeds), and their speeds. */
    public static final int[] SPEED_ITEMS = {R.id.speed_025, R.id.speed_050, R.id.speed_075, R.id.speed_100, R.id.speed_125, R.id.speed_150, R.id.speed_175, R.id.speed_200};
    /**
     * Parallel to SPEED_ITEMS: entry i of one pairs with entry i of the other, so both need the
     * same length and order. For example, index 3 pairs speed_100 with 1.0.
     */
    public static final float[] SPEEDS = {0.25F, 0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 1.75F, 2.0F};

    /** The resize menu's entries by resize mode (fit, fixed width, fixed height, fill, zoom), as ResizeModeMenuListener maps them. */
    public static final int[] RESIZE_ITEMS = {R.id.resize_fit, R.id.resize_fixed_width, R.id.resize_fixed_height, R.id.resize_fill, R.id.resize_zoom};

    /**
     * The channel last passed to playChannel.
     */
    public StreamItem currentItem;
    public final Preferences preferences = new Preferences();
    /**
     * Null while no player exists; releasePlayer sets it back to null.
     */
    public SimpleExoPlayer player;
    public MediaSource mediaSource;
    public DefaultTrackSelector trackSelector;
    public PlayerOverlayBinding playerBinding;
    public ControlsBinding controlsBinding;
    public boolean isControlsLocked;

    /**
     * groupIndex and channelIndex point into App.store.groups and into that group's streams; both
     * stay 0 when the intent has no position.
     */
    public int groupIndex;
    public int channelIndex;
    /**
     * The controller's own auto-hide time, saved before any menu sets it to 0, so the menus'
     * dismiss listeners can restore it.
     */
    public int controllerTimeoutMs;
    public final NetworkMonitor networkMonitor = new NetworkMonitor(this);
    /**
     * An inner class, so it can move channelIndex and play on this activity.
     */
    public final ChannelReceiver channelReceiver = new ChannelReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on the first opening and never set back here, so it stays false for the rest of
        // the process.
        canAutoStart = false;
        playerBinding = DataBindingUtil.setContentView(this, R.layout.player_overlay);
        WindowUtilsKt.hideSystemBars(getWindow());
        PlayerView playerView = playerBinding.playerView;
        controllerTimeoutMs = playerView.getControllerShowTimeoutMs();
        // The controls sit inside the PlayerView's layout, so they are bound from its child view
        // rather than from playerBinding.
        controlsBinding = ControlsBinding.bind(playerView.findViewById(R.id.player_controls));

        Dimension position = getIntent().getParcelableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (position != null) {
            // Width carries the group and height carries the channel.
            groupIndex = position.width;
            channelIndex = position.height;
        }

        ControlsBinding controls = controlsBinding;
        controls.lockButton.setOnClickListener(new ControlClickListener(this, 0));
        controls.lockButton.setOnLongClickListener(new LockButtonLongClickListener(this));
        controls.previousChannelButton.setOnClickListener(new ClickDispatcher(1, this));
        controls.nextChannelButton.setOnClickListener(new SwitchCheckListener(this, 0));
        controls.playPauseButton.setOnClickListener(new MultiActionClickListener(0, this));
        controls.liveButton.setOnClickListener(new ActionClickListener(2, this));
        controls.optionsButton.setOnClickListener(this::showOptionsMenu);
        controls.tracksButton.setOnClickListener(new UpdaterClickListener(this, 0));
        controls.closeButton.setOnClickListener(new ViewActionListener(this, 1));
        controls.channelList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));
        playerView.setOnTouchListener(new PlayerOverlayController(playerView, this, this));

        LocalBroadcastManager.getInstance(this).registerReceiver(channelReceiver,
                new IntentFilter(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlayerStartCoroutine(this, null));
    }

    @Override
    protected void onDestroy() {
        // The receiver goes first, so no broadcast can start a channel while the player is being
        // released.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(channelReceiver);
        releasePlayer();
        super.onDestroy();
    }

    /** Shows the channel strip of the group and plays the channel the intent named. */
    public static void initializePlayer(PlayerActivity activity) {
        // An empty or missing group closes the player, since playChannel would otherwise fail when
        // it reads channel channelIndex.
        if (activity.channels().isEmpty()) {
            activity.finish();
            return;
        }
        activity.showChannelStrip();
        activity.playChannel();
    }

    /** The channels of the current group. */
    public final ArrayList<StreamItem> channels() {
        ArrayList<StreamGroup> groups = App.store.groups;
        if (groupIndex < 0 || groupIndex >= groups.size() || groups.get(groupIndex).streams == null) {
            // A fresh list that is not stored anywhere, so callers that add to it change nothing.
            return new ArrayList<>();
        }
        return groups.get(groupIndex).streams;
    }

    public final void showChannelStrip() {
        ChipAdapter adapter = new ChipAdapter(channels());
        // Set before the adapter is attached, so the first draw already marks the playing chip.
        adapter.selectedPosition = channelIndex;
        controlsBinding.channelList.setAdapter(adapter);
    }

    /** Plays the current channel: remembers it for the auto-play at start and builds its player. */
    public final void playChannel() {
        // channelIndex must be inside the group; get throws IndexOutOfBoundsException otherwise.
        StreamItem item = channels().get(channelIndex);
        currentItem = item;
        // The old player is released before the new playback coroutine starts.
        releasePlayer();
        // Saves the cursor as the Gson JSON of a Dimension; apply writes it in the background, so
        // this call does not block.
        preferences.editor.putString(Preferences.LAST_CHANNEL, new JsonParser().toJson(new Dimension(groupIndex, channelIndex)));
        preferences.editor.apply();
        playerBinding.titleText.setText(item.name);
        playerBinding.subtitleText.setText(App.store.groups.get(groupIndex).name);
        // The coroutine gets the stream URL and ApiClient's certificate pinner.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChannelPlaybackCoroutine(this, item.getStreamUrl(), ApiClient.certificatePinner, null));
    }

    public final void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** 0 next channel, 1 previous channel, 2 previous group, 3 next group (the flings left, right, down, up). */
    public final void switchChannel(int direction) {
        ArrayList<StreamGroup> groups = App.store.groups;
        if (direction == 0 || direction == 1) {
            int count = channels().size();
            if (count == 0) {
                return;
            }
            // Adding count - 1 instead of subtracting 1 keeps the sum non-negative before the
            // modulo. With 5 channels, next from 4 gives (4 + 1) % 5 = 0, and previous from 0
            // gives (0 + 4) % 5 = 4.
            channelIndex = (channelIndex + (direction == 0 ? 1 : count - 1)) % count;
            ChipAdapter adapter = (ChipAdapter) controlsBinding.channelList.getAdapter();
            if (adapter != null) {
                // Only the old and new chips are redrawn.
                adapter.previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = channelIndex;
                adapter.notifyItemChanged(adapter.previousPosition);
                adapter.notifyItemChanged(channelIndex);
            }
        } else {
            // size - 1 steps one group back modulo size: with 4 groups, previous from group 0
            // gives (0 + 3) % 4 = 3.
            int step = direction == 3 ? 1 : groups.size() - 1;
            int next = groupIndex;
            // the next group that has channels
            for (int i = 0; i < groups.size(); i++) {
                // At most size steps, so the search ends even when no group has channels; groups
                // with a null or empty list are skipped.
                next = (next + step) % groups.size();
                if (groups.get(next).streams != null && !groups.get(next).streams.isEmpty()) {
                    break;
                }
            }
            // Ending back at the start means no other group has channels, so nothing changes and
            // nothing replays.
            if (next == groupIndex) {
                return;
            }
            groupIndex = next;
            // A new group starts at its first channel, with its strip rebuilt.
            channelIndex = 0;
            showChannelStrip();
        }
        playChannel();
    }

    /** Shows the channel's title with the controls. */
    public final void updateControlsVisibility(boolean visible) {
        playerBinding.footerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Locked, the controls show only the lock button: a long press on it unlocks them. */
    public final void setControlsLocked(boolean locked) {
        isControlsLocked = locked;
        // INVISIBLE rather than GONE keeps the panels' space, so the lock button stays where it
        // was.
        int visibility = locked ? View.INVISIBLE : View.VISIBLE;
        controlsBinding.topPanel.setVisibility(visibility);
        controlsBinding.channelList.setVisibility(visibility);
        controlsBinding.bottomPanel.setVisibility(visibility);
    }

    /** Called on a playback error with false (shows the retry dialog), and by the dialog with true (tries again). */
    public final void handlePlaybackError(boolean retry) {
        // A retry replays only while online; when offline, and on the first error, the dialog is
        // shown.
        if (retry && networkMonitor.isOnline()) {
            playChannel();
            return;
        }
        // Not cancelable, so back or an outside tap cannot close it; the buttons retry, move to
        // the next channel or finish.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.player_error_title)
                .setMessage(R.string.player_error_message)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, new RetryClickListener(this))
                .setNeutralButton(R.string.player_next_channel, new NextChannelClickListener(this))
                .setNegativeButton(R.string.player_close, new FinishClickListener(this))
                .create();
        CountdownTimer timer = new CountdownTimer(this);
        // The countdown gets the dialog and the dismiss listener gets the timer, linking the two
        // both ways.
        timer.listener = new DialogCountdownCallback(this, dialog);
        dialog.setOnDismissListener(new PlayerDismissListener(timer));
        dialog.show();
        // Started only after the dialog is shown, counting RETRY_SECONDS.
        timer.start(RETRY_SECONDS);
    }

    public final void showOptionsMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.inflate(R.menu.player_options);
        menu.setOnMenuItemClickListener(new OverflowMenuListener(this, anchor));
        menu.setOnDismissListener(new DismissListener(this, controllerTimeoutMs));
        // A timeout of 0 keeps the controller from hiding while the menu is open; the dismiss
        // listener was given the saved timeout.
        playerBinding.playerView.setControllerShowTimeoutMs(0);
        menu.show();
    }

    public final void showSpeedMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.inflate(R.menu.player_speed);
        // The stored speed defaults to 1.0. Entries are checked by exact float match, so a stored
        // speed that is not in SPEEDS checks none.
        float speed = preferences.sharedPreferences.getFloat(Preferences.SPEED_KEY, 1.0F);
        Menu items = menu.getMenu();
        for (int i = 0; i < SPEED_ITEMS.length; i++) {
            if (SPEEDS[i] == speed) items.findItem(SPEED_ITEMS[i]).setChecked(true);
        }
        menu.setOnMenuItemClickListener(new SpeedMenuListener(this, anchor));
        menu.setOnDismissListener(new ControllerTimeoutDismissListener(this, controllerTimeoutMs));
        playerBinding.playerView.setControllerShowTimeoutMs(0);
        menu.show();
    }

    public final void showResizeMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.inflate(R.menu.player_resize);
        Menu items = menu.getMenu();
        int resizeMode = playerBinding.playerView.getResizeMode();
        // A resize mode is the index of its entry in RESIZE_ITEMS; a mode outside 0 to 4 checks
        // none.
        for (int mode = 0; mode < RESIZE_ITEMS.length; mode++) {
            if (mode == resizeMode) items.findItem(RESIZE_ITEMS[mode]).setChecked(true);
        }
        menu.setOnMenuItemClickListener(new ResizeModeMenuListener(this, anchor));
        menu.setOnDismissListener(new ControllerTimeoutDismissListener(this, controllerTimeoutMs));
        playerBinding.playerView.setControllerShowTimeoutMs(0);
        menu.show();
    }

    public final void showTrackSelector() {
        OptionsDialog dialog = new OptionsDialog();
        dialog.onDismissListener = new EmptyDismissListener();
        // Shown only when a track selector exists and init accepts it.
        if (trackSelector != null && dialog.init(trackSelector)) {
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /** The close button. */
    public final void onCloseClicked() {
        finish();
    }

    /** The double-tap seek labels: seconds as minutes and seconds. */
    public final String formatTime(int seconds) {
        // Whole minutes, then seconds padded to two digits: 125 gives "2:05" and 600 gives
        // "10:00".
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The channel strip's broadcast: the position of the chip clicked in the current group. */
    public final class ChannelReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra keeps the current channel and just replays it.
            channelIndex = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), channelIndex);
            playChannel();
        }
    }

    public final class PlayerListener implements Player.Listener {
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // Every player error goes to the retry dialog, never straight to a retry.
            handlePlaybackError(false);
        }
    }
}
