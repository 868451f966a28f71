/*
 * Applies the track choices collected by OptionsDialog to an ExoPlayer DefaultTrackSelector when
 * clicked. Starting from the stored Parameters snapshot, it visits every renderer of the
 * MappedTrackInfo. For each one it clears the selection overrides, sets the disabled flag from
 * OptionsDialog.entries, and installs the first SelectionOverride of the entry when there is one.
 * All changes then reach the selector in a single setParameters call.
 */
package app.settings;

import android.content.DialogInterface;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import kotlin.collections.EmptyList;

import java.util.List;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

public final class SelectionConfirmListener implements DialogInterface.OnClickListener {
    /**
     * The parameters captured when the listener was built. Edits start from this snapshot, so
     * changes made to the selector since then are replaced on click.
     */
    @NonNull
    public final DefaultTrackSelector.Parameters parameters;
    @NonNull
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    @NonNull
    public final OptionsDialog optionsDialog;
    @NonNull
    public final DefaultTrackSelector trackSelector;

    public SelectionConfirmListener(@NonNull DefaultTrackSelector.Parameters parameters, @NonNull
    MappingTrackSelector.MappedTrackInfo mappedTrackInfo, @NonNull
    OptionsDialog optionsDialog, @NonNull
    DefaultTrackSelector trackSelector) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.optionsDialog = optionsDialog;
        this.trackSelector = trackSelector;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        DefaultTrackSelector.Parameters snapshot = this.parameters;
        String selectionMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = this.mappedTrackInfo;
        Intrinsics.checkNotNullParameter(mappedTrackInfo, selectionMessage);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        OptionsDialog optionsDialog = this.optionsDialog;

        // buildUpon gives a builder seeded from the snapshot, so nothing reaches the selector
        // until setParameters at the end.
        DefaultTrackSelector.ParametersBuilder editor = snapshot.buildUpon();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int index = 0;

        for(int end = mappedTrackInfo.getRendererCount(); index < end; ++index) {
            // Clearing first means a renderer with no choices ends up with no override, instead of
            // keeping an earlier one.
            editor.clearSelectionOverrides(index);

            SparseArray<OptionsDialog.Entry> entries = optionsDialog.entries;
            // Entries are keyed by renderer index. A missing entry means the renderer stays
            // enabled with no override: renderer 2 without an entry gets setRendererDisabled(2,
            // false) and only the cleared state.
            OptionsDialog.Entry entry = entries.get(index);
            boolean disabled;
            if (entry != null && entry.disabled) {
                disabled = true;
            } else {
                disabled = false;
            }

            editor.setRendererDisabled(index, disabled);

            entry = entries.get(index);
            List choices;
            if (entry == null) {
                choices = EmptyList.INSTANCE;
            } else {
                choices = entry.choices;
                Intrinsics.checkNotNull(choices);
            }

            // the first choice of the entry becomes the override for its trackGroups
            if (!choices.isEmpty()) {
                TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(index);
                // Only element 0 is used and any further choices are ignored. The cast requires
                // the list to hold SelectionOverride objects.
                DefaultTrackSelector.SelectionOverride firstChoice = (DefaultTrackSelector.SelectionOverride) choices.get(0);
                editor.setSelectionOverride(index, trackGroups, firstChoice);
            }
        }

        DefaultTrackSelector trackSelector = this.trackSelector;
        // Passing the builder builds and applies all renderer changes at once.
        trackSelector.setParameters(editor);
    }
}
