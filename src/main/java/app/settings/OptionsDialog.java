/*
 * The track dialog works in three steps. init reads the selector's mapped track info and current
 * parameters into one Entry per choosable renderer, keyed by renderer index. onCreateView then
 * builds a title and a TrackSelectionView for each entry, with the entry as the view's listener,
 * so edits land in the entry. OK is handled by a MultiActionClickListener given the dialog. init
 * has to run before the view is created, because onCreateView only shows what init put into
 * entries.
 */
package app.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import app.login.MultiActionClickListener;
import app.media.track.TrackNameFormatter;
import app.ui.AppDialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.Collections;
import java.util.List;

/**
 * The player's track selection dialog: a track list for each renderer the stream has video, audio or text tracks for.
 * Choices stay in {@link #entries} until OK, where {@link #confirmListener} applies them to the track selector.
 */
public final class OptionsDialog extends AppDialogFragment {

    /** The choice for one renderer: {@code disabled} turns the renderer off, {@code choices} holds its override. */
    public static final class Entry implements TrackSelectionView.TrackSelectionListener {
        /**
         * Starts from the renderer's disabled flag in the parameters, and the view overwrites it
         * on each change.
         */
        public boolean disabled;
        /**
         * Holds zero or one override: init sets an empty list or a one-element list, and the view
         * replaces it with its own list.
         */
        public List<DefaultTrackSelector.SelectionOverride> choices;

        /**
         * TrackSelectionView calls this on each change; it only records the choice, and nothing
         * here touches the track selector.
         */
        @Override
        public void onTrackSelectionChanged(boolean isDisabled, List<DefaultTrackSelector.SelectionOverride> overrides) {
            this.disabled = isDisabled;
            this.choices = overrides;
        }
    }

    /**
     * Keys are renderer indexes, so they can have gaps; for example renderers 0 video, 1 audio and
     * 2 metadata give keys 0 and 1 only.
     */
    public final SparseArray<Entry> entries = new SparseArray<>();

    /**
     * Set by init; it stays null when init was never called or returned early on null track info.
     */
    @Nullable
    public SelectionConfirmListener confirmListener;

    /** Told when the dialog closes. */
    @Nullable
    public DialogInterface.OnDismissListener onDismissListener;

    /**
     * onCreateView reads this only while iterating entries, and entries are filled in the same
     * init call that sets it, so empty entries never reach it.
     */
    @Nullable
    private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;

    /**
     * The public no-argument constructor lets the fragment manager recreate the dialog; a
     * recreated dialog starts with empty entries, since only init fills them.
     */
    public OptionsDialog() {}

    /** Takes the player's current tracks and choices; returns false when there is nothing to choose from. */
    public final boolean init(@NonNull DefaultTrackSelector trackSelector) {
        // Null when the selector has not mapped any tracks yet; the dialog then has nothing to
        // offer.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return false;
        }
        // The parameters are read once, so the entries and the confirm listener start from the
        // same settings.
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        this.mappedTrackInfo = info;
        for (int i = 0; i < info.getRendererCount(); i++) {
            int type = info.getRendererType(i);
            boolean choosable = type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT;
            // Only video, audio and text renderers with at least one track group get an entry; an
            // audio renderer with zero groups, for example, is skipped.
            if (choosable && info.getTrackGroups(i).length > 0) {
                Entry entry = new Entry();
                entry.disabled = parameters.getRendererDisabled(i);
                // The override is looked up for the renderer's current track groups, so one saved
                // for other groups comes back null and the entry starts with no choices.
                DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(i, info.getTrackGroups(i));
                // A single override is wrapped in a one-element list because the view takes a
                // list; no override gives an empty immutable list.
                entry.choices = override == null ? Collections.emptyList() : Collections.singletonList(override);
                entries.put(i, entry);
            }
        }
        // Built on every init call, replacing any earlier listener, with the same parameters and
        // track info the entries came from.
        this.confirmListener = new SelectionConfirmListener(parameters, info, this, trackSelector);
        // Returns false when no renderer qualified, even though mappedTrackInfo and
        // confirmListener are already set by then.
        return entries.size() > 0;
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog uses SettingsDialogTheme; DialogFragment places the view returned by
        // onCreateView into it.
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), lu.xu.ry.R.style.SettingsDialogTheme);
        dialog.setTitle(lu.xu.ry.R.string.player_tracks);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching (false), because DialogFragment attaches the returned view
        // itself.
        View root = inflater.inflate(lu.xu.ry.R.layout.player_tracks, container, false);
        LinearLayout lists = root.findViewById(lu.xu.ry.R.id.player_track_lists);
        TrackNameFormatter trackNames = new TrackNameFormatter(getResources());
        // SparseArray iterates keys in ascending order, so the lists appear in renderer index
        // order.
        for (int i = 0; i < entries.size(); i++) {
            int rendererIndex = entries.keyAt(i);
            Entry entry = entries.valueAt(i);
            TextView title = new TextView(requireContext());
            int type = mappedTrackInfo.getRendererType(rendererIndex);
            // Any type that is not video or audio is labelled as text; init admits only these
            // three types, so that branch always means text.
            title.setText(type == C.TRACK_TYPE_VIDEO ? lu.xu.ry.R.string.player_tracks_video
                    : type == C.TRACK_TYPE_AUDIO ? lu.xu.ry.R.string.player_tracks_audio : lu.xu.ry.R.string.player_tracks_text);
            lists.addView(title);
            TrackSelectionView view = new TrackSelectionView(requireContext());
            // Each list offers a disable option and allows one track, with no adaptive mix, which
            // fits the zero-or-one override kept in choices.
            view.setShowDisableOption(true);
            view.setAllowAdaptiveSelections(false);
            view.setAllowMultipleOverrides(false);
            view.setTrackNameProvider(trackNames);
            // Seeds the view from the entry and passes the entry as listener, so changes are
            // written straight back into it; the null argument gives no track comparator.
            view.init(mappedTrackInfo, rendererIndex, entry.disabled, entry.choices, null, entry);
            lists.addView(view);
        }
        // Cancel only dismisses; choices already made in the entries are not passed to the
        // selector by anything in this class.
        root.findViewById(lu.xu.ry.R.id.player_tracks_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(lu.xu.ry.R.id.player_tracks_ok).setOnClickListener(new MultiActionClickListener(3, this));
        return root;
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, so the fragment completes its own dismissal before the outside
        // listener is told.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
