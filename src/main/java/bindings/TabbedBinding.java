/*
 * Binds the settings dialog's LinearLayout root to its pager, tab strip and two buttons, which one
 * mapBindings pass over the inflated layout finds by id. It declares no variables or observed
 * fields, so the data-binding hooks do nothing and the class only hands out typed views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lu.xu.ry.R;

/** The settings dialog (layout 0x7f0d009e): the pages with their tabs, the cancel and the save button. */
public final class TabbedBinding extends ViewDataBinding {
    /**
     * Slots 1 to 4 of the array that mapBindings returns; the array is sized 5 below so index 4
     * fits, and each index must match the bindings[n] cast in the private constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.settings_pager, 1);
        viewIdToIndex.put(R.id.settings_tabs, 2);
        viewIdToIndex.put(R.id.settings_cancel, 3);
        viewIdToIndex.put(R.id.settings_save, 4);
    }

    @NonNull public final LinearLayout root;
    @NonNull public final ViewPager pager;
    @NonNull public final TabLayout tabs;
    @NonNull public final Button cancelButton;
    @NonNull public final Button saveButton;

    public TabbedBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdToIndex));
    }

    private TabbedBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.root = (LinearLayout) root;
        this.pager = (ViewPager) bindings[1];
        this.tabs = (TabLayout) bindings[2];
        this.cancelButton = (Button) bindings[3];
        this.saveButton = (Button) bindings[4];
        this.root.setTag(null);
        setRootTag(root);
        // invalidateAll is overridden with an empty body below, so this call schedules no rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
