/*
 * Binds a settings page whose root is a NestedScrollView to its nine SwitchCompat views, which one
 * mapBindings pass finds by id. The public constructor has mapBindings fill a 10-slot array
 * through viewIdToIndex, and the private one casts each slot to its field. No variables or
 * observed fields are declared, so the data-binding hooks below do nothing.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lu.xu.ry.R;

/** The settings page (layout 0x7f0d009d): the nine switches A to I. */
public final class SettingsBinding extends ViewDataBinding {
    /**
     * Maps each switch's view id to its slot in the array that mapBindings returns; slot 0 is not
     * mapped here, and each index must match the bindings[n] read in the private constructor.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.switch_c, 1);
        viewIdToIndex.put(R.id.switch_d, 2);
        viewIdToIndex.put(R.id.switch_b, 3);
        viewIdToIndex.put(R.id.switch_i, 4);
        viewIdToIndex.put(R.id.switch_g, 5);
        viewIdToIndex.put(R.id.switch_h, 6);
        viewIdToIndex.put(R.id.switch_e, 7);
        viewIdToIndex.put(R.id.switch_a, 8);
        viewIdToIndex.put(R.id.switch_f, 9);
    }

    @NonNull public final NestedScrollView root;
    @NonNull public final SwitchCompat switchA;
    @NonNull public final SwitchCompat switchB;
    @NonNull public final SwitchCompat switchC;
    @NonNull public final SwitchCompat switchD;
    @NonNull public final SwitchCompat switchE;
    @NonNull public final SwitchCompat switchF;
    @NonNull public final SwitchCompat switchG;
    @NonNull public final SwitchCompat switchH;
    @NonNull public final SwitchCompat switchI;

    public SettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 10 is the array size: the highest index used, 9, plus one.
        this(component, root, mapBindings(component, root, 10, null, viewIdToIndex));
    }

    private SettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(component, root, 0);
        this.root = (NestedScrollView) root;
        // the switches in the order of the mapper's constructor call
        this.switchA = (SwitchCompat) bindings[8];
        this.switchB = (SwitchCompat) bindings[3];
        this.switchC = (SwitchCompat) bindings[1];
        this.switchD = (SwitchCompat) bindings[2];
        this.switchE = (SwitchCompat) bindings[7];
        this.switchF = (SwitchCompat) bindings[9];
        this.switchG = (SwitchCompat) bindings[5];
        this.switchH = (SwitchCompat) bindings[6];
        this.switchI = (SwitchCompat) bindings[4];
        // Clears the tag the root carried in the layout; setRootTag then stores this binding on
        // the root so it can be found again from the view.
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
