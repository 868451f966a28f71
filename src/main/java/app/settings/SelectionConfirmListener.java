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
    @NonNull
    public final DefaultTrackSelector.Parameters source;
    @NonNull
    public final MappingTrackSelector.MappedTrackInfo selection;
    @NonNull
    public final OptionsDialog state;
    @NonNull
    public final DefaultTrackSelector owner;

    public SelectionConfirmListener(@NonNull DefaultTrackSelector.Parameters source, @NonNull
    MappingTrackSelector.MappedTrackInfo selection, @NonNull
    OptionsDialog state, @NonNull
    DefaultTrackSelector owner) {
        this.source = source;
        this.selection = selection;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        DefaultTrackSelector.Parameters snapshot = this.source;
        String selectionMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        MappingTrackSelector.MappedTrackInfo selection = this.selection;
        Intrinsics.checkNotNullParameter(selection, selectionMessage);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        OptionsDialog uiState = this.state;

        DefaultTrackSelector.ParametersBuilder editor = snapshot.buildUpon();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int index = 0;

        for(int end = selection.getRendererCount(); index < end; ++index) {
            editor.clearSelectionOverrides(index);

            SparseArray<OptionsDialog.Entry> entries = uiState.entries;
            OptionsDialog.Entry entry = entries.get(index);
            boolean result;
            if (entry != null && entry.selected) {
                result = true;
            } else {
                result = false;
            }

            editor.setRendererDisabled(index, result);

            entry = entries.get(index);
            List choices;
            if (entry == null) {
                choices = EmptyList.INSTANCE;
            } else {
                choices = entry.choices;
                Intrinsics.checkNotNull(choices);
            }

            // the first choice of the entry becomes the override for its key
            if (!choices.isEmpty()) {
                TrackGroupArray key = selection.getTrackGroups(index);
                DefaultTrackSelector.SelectionOverride firstChoice = (DefaultTrackSelector.SelectionOverride) choices.get(0);
                editor.setSelectionOverride(index, key, firstChoice);
            }
        }

        DefaultTrackSelector controller = this.owner;
        controller.setParameters(editor);
    }
}
