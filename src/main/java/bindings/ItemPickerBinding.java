/*
 * Binds the search picker's views and one variable, the adapter, through a dirty-flag word.
 * setAdapter ORs in 1 and asks for a rebind, invalidateAll sets 2, and executeBindings clears the
 * word and puts the adapter on the RecyclerView when either flag is set. The flags are read and
 * written only while holding this binding's lock, so setters and the bind pass see consistent
 * values.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import channel.ItemAdapter;

import lu.xu.ry.R;

/** The channel search picker (layout 0x7f0d0098): the result grid bound to the variable {@code adapter}. */
public final class ItemPickerBinding extends ViewDataBinding {
    /**
     * Only the three search views are mapped by id here; the constructor also reads slots 1 and 2
     * for the list and the search bar.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.search_input, 3);
        viewIdToIndex.put(R.id.search_clear, 4);
        viewIdToIndex.put(R.id.search_done, 5);
    }

    /**
     * The -1 start is overwritten with 2 by invalidateAll in the constructor; either way, the
     * first pass sets the adapter.
     */
    public long dirtyFlags = -1L;

    @NonNull public final RelativeLayout root;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ConstraintLayout searchBar;
    @NonNull public final TextInputEditText searchInput;
    @NonNull public final ImageView clearButton;
    @NonNull public final Button confirmButton;

    /**
     * Null until setAdapter runs, so a bind before that puts a null adapter on the list.
     */
    @Nullable public ItemAdapter adapter;

    public ItemPickerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots, 0 to 5, match the highest index the constructor reads.
        this(component, root, mapBindings(component, root, 6, null, viewIdToIndex));
    }

    private ItemPickerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.root = (RelativeLayout) root;
        this.recyclerView = (RecyclerView) bindings[1];
        this.searchBar = (ConstraintLayout) bindings[2];
        this.searchInput = (TextInputEditText) bindings[3];
        this.clearButton = (ImageView) bindings[4];
        this.confirmButton = (Button) bindings[5];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        // Clears the layout tags on the views this binding reads by slot; setRootTag then stores
        // the binding on the root.
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAdapter(@Nullable ItemAdapter adapter) {
        // The field is written before the flag is raised, so a bind that sees the flag also sees
        // the new adapter.
        this.adapter = adapter;
        synchronized (this) {
            // OR keeps any pending flag: for example, 2 from invalidateAll becomes 3.
            this.dirtyFlags |= 1L;
        }
        // notifyChange tells registered listeners, and requestRebind schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so the adapter can only be set through setAdapter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a setAdapter that arrives during
        // the bind raises a fresh flag and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers both flags, 1 from setAdapter and 2 from invalidateAll; flags of 2 alone,
        // for example, still rebind the adapter.
        if ((dirtyFlags & 3L) != 0L) {
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, so a pending 1 is lost, but mask 3 in executeBindings still sets
            // the adapter.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial 2, means a bind is still pending.
            return this.dirtyFlags != 0L;
        }
    }
}
