/*
 * Full-screen search dialog that flattens the streams of App.store's groups into one list and
 * shows it in a grid through ItemAdapter. Next to each stream it keeps a Dimension built from the
 * stream's group index and its index within that group. Typing in searchInput filters the adapter,
 * and the grid and clear button are shown only while the query is non-empty. The binding exists
 * only between onCreateView and onDestroyView, and the adapter is built in onCreateView, so
 * getAdapter must not be called before the view is created.
 */
package app.settings;

import lu.xu.ry.R;
import channel.ItemAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import bindings.ItemPickerBinding;

import app.login.ActionClickListener;
import app.login.MultiActionClickListener;

import androidx.appcompat.app.AppCompatDialog;

import extensions.FavoritesGroupKt;

import app.ui.AppDialogFragment;

import java.util.ArrayList;

import lu.xu.ry.App;

import app.stream.model.Dimension;
import app.stream.model.StreamConfig;
import app.stream.model.StreamGroup;

import kotlin.jvm.internal.Intrinsics;

import crypto.StringDecryptor;

import text.WindowUtilsKt;

import androidx.databinding.DataBindingUtil;

public final class ItemPickerDialog extends AppDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView. onCreateView and the text watcher read it
     * again on each use and assert that it is non-null.
     */
    @Nullable
    public ItemPickerBinding binding;

    /**
     * Null until onCreateView builds it. getAdapter turns that null into an uninitialized-property
     * exception.
     */
    @Nullable
    public ItemAdapter adapter;

    public ItemPickerDialog() {}

    /**
     * Stretches the dialog window to match its parent in both directions and hides the system
     * bars, which makes the picker full screen. If getDialog returns null, nothing is changed.
     */
    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Window window2 = dialog.getWindow();
            if (window2 != null) {
                WindowUtilsKt.hideSystemBars(window2);
            }
        }
    }

    /**
     * Uses the SettingsDialogTheme style and turns off cancel-on-outside-touch, so a tap outside
     * the window does not dismiss the picker.
     */
    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), R.style.SettingsDialogTheme);
        dialog.setTitle(R.string.search_title);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Returns the adapter built in onCreateView. Called earlier,
     * Intrinsics.throwUninitializedPropertyAccessException throws, so the following throw null is
     * never reached.
     */
    @NonNull
    public final ItemAdapter getAdapter() {
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
            throw null;
        }
        return itemAdapter;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        ItemPickerBinding binding = (ItemPickerBinding) DataBindingUtil.inflate(inflater, R.layout.search_dialog, container, false);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);

        String rootMessage = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        View v = binding.root;
        Intrinsics.checkNotNullExpressionValue(v, rootMessage);


        // streams and positions grow in step, so entry k of positions belongs to stream k. For
        // example, the third stream of group 1 is stored with new Dimension(1, 2).
        ArrayList streams = new ArrayList<>();
        ArrayList<Dimension> positions = new ArrayList<>();

        // App.store is read without a null check, so the shared config must be loaded before this
        // dialog's view is created.
        StreamConfig config = App.store;

        int groupCount = config.groups.size();
        for(int i = 0; i < groupCount; ++i) {
            Object item = config.groups.get(i);
            Intrinsics.checkNotNullExpressionValue(item, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // Only index 0 can be skipped. A later group is still included even when
            // isFavoritesGroup reports true for it.
            StreamGroup group = (StreamGroup) item;
            // the first group is left out when the filter flags it
            if(i != 0 || !FavoritesGroupKt.isFavoritesGroup(group)) {
                ArrayList groupStreams = group.streams;
                // A group with a null stream list adds nothing to either list, so the indices stay
                // aligned.
                if (groupStreams != null) {
                    int streamCount = groupStreams.size();

                    for(int j = 0; j < streamCount; ++j) {
                        streams.add(groupStreams.get(j));
                        positions.add(new Dimension(i, j));
                    }
                }
            }
        }


        ItemAdapter adapter = new ItemAdapter(streams, positions);
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.adapter = adapter;

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.setAdapter(this.getAdapter());

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // column count from the screen width in dp, never fewer than six
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The screen width is converted to dp and divided by the item width minus 25, then
        // rounded. Example: widthPixels 1920 at density 2.0 gives 960; a search_item_width of 150
        // px gives a divisor of 125; 960/125 = 7.68 rounds to 8 columns. Any result below 6
        // becomes 6.
        int spanCount = (int) Math.rint((double) (displayMetrics.widthPixels / displayMetrics.density) / ((int) getResources().getDimension(R.dimen.search_item_width) - 25));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), spanCount < 6 ? 6 : spanCount);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // Only afterTextChanged does any work. The other two callbacks just check their argument.
        TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                Intrinsics.checkNotNullParameter(s, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                ItemAdapter itemAdapter = ItemPickerDialog.this.getAdapter();
                // A new ItemFilter is made for each edit and filters the shared adapter by the
                // whole current text.
                new ItemAdapter.ItemFilter(itemAdapter).filter(s);

                ItemPickerBinding current = ItemPickerDialog.this.binding;
                Intrinsics.checkNotNull(current);
                // An empty query sets the grid to GONE, so nothing is listed until at least one
                // character is typed. The clear button below follows the same rule.
                current.recyclerView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

                ItemPickerBinding currentAgain = ItemPickerDialog.this.binding;
                Intrinsics.checkNotNull(currentAgain);
                currentAgain.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        };

        binding.searchInput.addTextChangedListener(searchWatcher);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Both listeners get an integer code plus this dialog. What codes 3 and 2 do is decided
        // inside those listener classes.
        ActionClickListener clearListener = new ActionClickListener(3, this);
        binding.clearButton.setOnClickListener(clearListener);

        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        MultiActionClickListener confirmListener = new MultiActionClickListener(2, this);
        binding.confirmButton.setOnClickListener(confirmListener);

        return v;
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not held by this fragment after its
     * view is gone.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
