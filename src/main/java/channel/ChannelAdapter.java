/*
 * Binds a possibly null list of StreamItem channels into RecyclerView rows, and serves as the
 * ChannelActionListener that every row's binding receives. onCreateViewHolder stores the parent's
 * Context in the context field. Every method that shows a toast, starts an activity, loads an
 * image or broadcasts reads that field, and throws if no holder has been created yet. Playing a
 * channel clears selectedState and opens PlayerActivity with a Dimension of group and channel
 * index. Toggling a favourite edits App.favoriteChannels, writes it back, saves it with
 * StorageHelper and may send a local update broadcast. Each bind launches a ChannelFocusJob that
 * watches selectedState and focuses the row whose channel is emitted.
 */
package channel;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChannelItemBinding;
import app.stream.model.Dimension;
import app.stream.model.StreamItem;
import app.stream.model.StreamList;

import com.bumptech.glide.Glide;

import crypto.StringDecryptor;

import favorites.FavoriteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Dispatchers;

import lu.xu.ry.App;
import lu.xu.ry.PlayerActivity;
import lu.xu.ry.R;
import lu.xu.ry.utils.Preferences;

import cache.StorageHelper;

import text.TextUtilsKt;

public final class ChannelAdapter extends RecyclerView.Adapter implements ChannelActionListener {

    /**
     * Held by reference and may be null; getItemCount counts null as empty, and toggleFavorite
     * removes from it in removable mode.
     */
    public final ArrayList<StreamItem> channels;

    /**
     * Passed to every row binding and, with the row position, into the Dimension extra for
     * PlayerActivity.
     */
    public final int groupIndex;

    /**
     * Picks the toggleFavorite mode: true removes the item from this list and from favourites,
     * false toggles it through FavoriteUtils.
     */
    public final boolean removable;

    public final Preferences preferences = new Preferences();
    /**
     * Shared selection that every row's ChannelFocusJob collects; it starts as null, and
     * FocusCollector ignores null, so no row takes focus until a non-null channel is set.
     */
    public final MutableStateFlow selectedState = StateFlowKt.MutableStateFlow(null);

    /**
     * The channel last handed to PlayerActivity by onChannelPlay.
     */
    public StreamItem selectedChannel;

    /**
     * Filled by onCreateViewHolder; null before the first holder exists.
     */
    public Context context;

    public ChannelAdapter(int groupIndex, ArrayList channels, boolean removable) {
        this.channels = channels;
        this.groupIndex = groupIndex;
        this.removable = removable;
    }

    /**
     * Starts playback only for a non-null, non-blank URL that matches "https?://.+". The null
     * check comes first, so matchesRegex never sees null. Any other URL, including a null or
     * whitespace-only one, falls through to the toastNoStream message.
     */
    @Override // channel.ChannelActionListener
    public final void onChannelPlay(StreamItem streamItem, int groupIndex, int channelIndex) {
        Intrinsics.checkNotNullParameter(streamItem, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String streamUrl = streamItem.getStreamUrl();
        if (streamUrl != null && !StringsKt.isBlank(streamUrl) && TextUtilsKt.matchesRegex(streamItem.getStreamUrl(), "https?://.+")) {
            // Resets the shared selection to null, which FocusCollector ignores, so no row is
            // asked to take focus as the player opens.
            selectedState.setValue(null);
            selectedChannel = streamItem;

            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                throw null;
            }
            Intent intent = new Intent(context, (Class<?>) PlayerActivity.class);
            // The Dimension bundles this adapter's group index with the tapped channel index, for
            // example (1, 4), under a key from StringDecryptor.
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Dimension(groupIndex, channelIndex));

            Context context1 = this.context;
            if (context1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                throw null;
            }
            context1.startActivity(intent);
            return;
        }
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Reached only when the URL check fails.
        Toast.makeText(context, R.string.toastNoStream, Toast.LENGTH_SHORT).show();

    }

    /**
     * Takes one of two paths depending on removable. Either way it ends by writing favourites back
     * to App and saving them, and it runs that step even when favourites is null.
     */
    @Override // channel.ChannelActionListener
    public final void toggleFavorite(StreamItem streamItem, int position) {
        Intrinsics.checkNotNullParameter(streamItem, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // Read once here. Both branches mutate this same object, and it is the one stored and
        // saved at the end.
        StreamList favourites = App.favoriteChannels;

        boolean added;
        String message;
        if (removable) {
            if (channels != null) {
                // Removes the first element equal to streamItem by StreamItem.equals, shrinking
                // the rows this adapter shows.
                channels.remove(streamItem);
            }
            if (favourites != null) {
                ArrayList<StreamItem> favouriteItems = favourites.items;
                ArrayList matches = new ArrayList();
                // A favourite matches when its name, stream URL and DRM id all equal the item's,
                // where two nulls count as equal. Every matching copy is collected, not just the
                // first.
                for (Object obj : favouriteItems) {
                    StreamItem favourite = (StreamItem) obj;
                    if (Intrinsics.areEqual(favourite.name, streamItem.name) && Intrinsics.areEqual(favourite.getStreamUrl(), streamItem.getStreamUrl()) && Intrinsics.areEqual(favourite.getDrmId(), streamItem.getDrmId())) {
                        matches.add(obj);
                    }
                }
                if (!matches.isEmpty()) {
                    // toSet drops repeated references before removeAll. The non-empty check skips
                    // the call when nothing matched.
                    favourites.items.removeAll((Collection) CollectionsKt.toSet(matches));
                }
            }
            // Counts rows after the removal. If rows remain, the removed slot is notified and all
            // rows are rebound so each binding gets its new position; removing position 2 of 5
            // leaves 4 rows, rebound as 0 to 3. An emptied list instead sends the broadcast with
            // false.
            if (getItemCount() != 0) {
                notifyItemRangeRemoved(position, 1);
                notifyItemRangeChanged(0, getItemCount());
            } else {
                sendUpdateBroadcast(false);

            }
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                throw null;
            }
            String modifiedFormat = context.getString(R.string.modifiedMsg);
            Intrinsics.checkNotNullExpressionValue(modifiedFormat, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The item name is the single argument substituted into modifiedMsg.
            String modifiedMessage = String.format(modifiedFormat, Arrays.copyOf(new Object[]{streamItem.name}, 1));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            Toast.makeText(context, modifiedMessage, Toast.LENGTH_SHORT).show();
        } else {

            // The returned flag says whether the item was added. It chooses between channel_added
            // and channel_removed, and only an addition sends the broadcast with true.
            added = FavoriteUtils.toggle(favourites, streamItem);

            if (added) {
                sendUpdateBroadcast(true);
            }
            if (added) {
                Context context2 = this.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                String addedFormat = context2.getString(R.string.channel_added);
                Intrinsics.checkNotNullExpressionValue(addedFormat, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                message = String.format(addedFormat, Arrays.copyOf(new Object[]{streamItem.name}, 1));
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else {
                Context context3 = this.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                String removedFormat = context3.getString(R.string.channel_removed);
                Intrinsics.checkNotNullExpressionValue(removedFormat, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                message = String.format(removedFormat, Arrays.copyOf(new Object[]{streamItem.name}, 1));
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                throw null;
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

        }

        // Stores the mutated list back in App, then saves it to the storage path from a fresh
        // Preferences. The App update happens before the context check, so it sticks even if the
        // save then throws.
        App.Companion.setFavoriteChannels(favourites);
        Context context4 = this.context;
        if (context4 != null) {
            new StorageHelper(context4).save(favourites, new Preferences().getStoragePath());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
    }

    /**
     * A null channel list yields zero rows.
     */
    @Override
    public final int getItemCount() {
        ArrayList<StreamItem> arrayList = this.channels;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    /**
     * Applies the row's channel and flushes the binding at once. Group index, position and this
     * listener are set after the flush, so they apply on the binding's next pass.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        StreamItem streamItem = null;
        if (channels != null) {
            streamItem = (StreamItem) channels.get(position);
        }
        ChannelItemBinding binding = holder.binding;
        binding.setChannel((StreamItem) streamItem);
        binding.executePendingBindings();
        binding.setGroupIndex(groupIndex);
        binding.setPosition(position);
        binding.setListener(this);

        holder.binding.container.setOnFocusChangeListener(new ChannelFocusListener(holder));

        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }

        // Loads the channel logo, or null when there is no list, into the row's logo view, centred
        // without animation.
        Glide.with(context)
                .load(streamItem != null ? ((StreamItem) streamItem).getLogoUrl() : null)
                .centerInside().dontAnimate().disallowHardwareConfig().into(binding.logo);

        // Focus this row whenever its channel becomes the selected one.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelFocusJob(this, holder, null));

    }

    /**
     * Records the parent's context for the rest of the adapter, then inflates channel_item through
     * data binding. Passing false lets RecyclerView attach the view itself, and the binding is
     * stored on the holder for onBindViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        this.context = context;
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.channel_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        ChannelItemBinding binding = (ChannelItemBinding) viewBinding;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        View view = binding.getRoot();
        RecyclerView.ViewHolder holder = new ChannelViewHolder(view);
        ((ChannelViewHolder) holder).binding = binding;
        return holder;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // With the large-items preference on (off by default), the row container height is set to
        // half the screen height in pixels. A 1080 px screen gives 540 px, and integer division
        // turns 1081 into 540. Nothing resets the height when the preference is off.
        if (preferences.sharedPreferences.getBoolean(Preferences.KEY_LARGE_ITEMS, false)) {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                throw null;
            }
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            ChannelItemBinding binding = holder.binding;
            ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();

            layoutParams.height = displayMetrics.heightPixels / 2;

            binding.container.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sends a local broadcast whose extra holds one of two values chosen by hasFavorites. It is
     * called with true after a favourite is added, and with false when a removable list becomes
     * empty.
     */
    public final void sendUpdateBroadcast(boolean hasFavorites) {

        String update = hasFavorites ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            throw null;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), update));
    }

    /**
     * Its binding stays null until onCreateViewHolder assigns it right after construction.
     */
    public static final class ChannelViewHolder extends RecyclerView.ViewHolder {
        public ChannelItemBinding binding;

        public ChannelViewHolder(View view) {
            super(view);
        }
    }

}
