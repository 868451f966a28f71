package app.settings;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import kotlin.collections.EmptyList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import media.Key;

import player.Controller;
import player.Selections;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

import util.Equality;

public final class SelectionConfirmListener implements DialogInterface.OnClickListener {
    @NonNull
    public final Controller.Snapshot source;
    @NonNull
    public final Selections.Selection selection;
    @NonNull
    public final OptionsDialog state;
    @NonNull
    public final Controller owner;

    public SelectionConfirmListener(@NonNull Controller.Snapshot source, @NonNull
    Selections.Selection selection, @NonNull
    OptionsDialog state, @NonNull
    Controller owner) {
        this.source = source;
        this.selection = selection;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Controller.Snapshot snapshot = this.source;
        String selectionMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Selections.Selection selection = this.selection;
        Intrinsics.checkNotNullParameter(selection, selectionMessage);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        OptionsDialog uiState = this.state;

        Controller.Editor editor = new Controller.Editor(snapshot);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int index = 0;

        for(int end = selection.count; index < end; ++index) {
            SparseArray<Map<Key, Controller.Choice>> choicesByIndex = editor.choicesByIndex;
            Map<Key, Controller.Choice> choice = choicesByIndex.get(index);
            if (choice != null && !choice.isEmpty()) {
                choicesByIndex.remove(index);
            }

            SparseArray<OptionsDialog.Entry> entries = uiState.entries;
            OptionsDialog.Entry entry = entries.get(index);
            boolean result;
            if (entry != null && entry.selected) {
                result = true;
            } else {
                result = false;
            }

            SparseBooleanArray checkedByIndex = editor.checkedByIndex;
            if (checkedByIndex.get(index) != result) {
                if (result) {
                    checkedByIndex.put(index, true);
                } else {
                    checkedByIndex.delete(index);
                }
            }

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
                Key key = selection.keys[index];
                Controller.Choice firstChoice = (Controller.Choice) choices.get(0);
                choice = choicesByIndex.get(index);
                if (choice == null) {
                    choice = new HashMap<>();
                    choicesByIndex.put(index, choice);
                }

                if (!choice.containsKey(key) || !Equality.equal(choice.get(key), firstChoice)) {
                    choice.put(key, firstChoice);
                }
            }
        }

        Controller controller = this.owner;
        controller.publish(new Controller.Snapshot(editor));
    }
}
