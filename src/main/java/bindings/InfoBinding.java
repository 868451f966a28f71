/*
 * A data binding for a layout with a root ConstraintLayout and two text views, with no variables
 * and no observed fields, so every binding hook does nothing. The public constructor maps the
 * views by id into an array once, and the private constructor takes the title and summary from
 * that array and tags the root.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lu.xu.ry.R;

/** The About page (layout 0x7f0d009c): its title and summary. */
public final class InfoBinding extends ViewDataBinding {
    /**
     * Puts the title in slot 1 and the summary in slot 2 of the bindings array, which is where the
     * private constructor reads them.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.about_title, 1);
        viewIdToIndex.put(R.id.about_summary, 2);
    }

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatTextView title;
    @NonNull public final AppCompatTextView summary;

    public InfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // An array size of 3 covers slots 0 to 2, one more than the highest slot used.
        this(component, root, mapBindings(component, root, 3, null, viewIdToIndex));
    }

    private InfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 tracks no observable fields, which matches onFieldChange always returning false.
        super(component, root, 0);
        this.root = (ConstraintLayout) root;
        this.title = (AppCompatTextView) bindings[1];
        this.summary = (AppCompatTextView) bindings[2];
        this.root.setTag(null);
        // The layout's own root tag is cleared first, then setRootTag stores this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }

    /**
     * Nothing is bound, so there is no dirty state, and hasPendingBindings always returns false.
     */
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
