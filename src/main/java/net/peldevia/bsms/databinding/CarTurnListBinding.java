/*
 * Binds the car turn list screen's layout to fields of its base binding. The constructor walks the
 * view tree once, using viewsWithIds to place each identified view into a fixed slot of the
 * bindings array, then hands those views to the superclass. The binding has no variables or bound
 * expressions, so executeBindings only clears the dirty flags and setVariable rejects every id.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.peldevia.bsms.R;

public class CarTurnListBinding extends CarTurnBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and slots 1 to 11
     * are these ids, which matches the size 12 passed to mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.appBarLayout, 1);
        viewsWithIds.put(R.id.tv_car_num, 2);
        viewsWithIds.put(R.id.tv_select_time, 3);
        viewsWithIds.put(R.id.mb_time, 4);
        viewsWithIds.put(R.id.ll01, 5);
        viewsWithIds.put(R.id.tv_add_oil, 6);
        viewsWithIds.put(R.id.tv_total_oil_consumption, 7);
        viewsWithIds.put(R.id.tv_real_oil_volume, 8);
        viewsWithIds.put(R.id.tv_total_oil, 9);
        viewsWithIds.put(R.id.refresh_layout, 10);
        viewsWithIds.put(R.id.recyclerview, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CarTurnListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the array that the private constructor casts slot by slot; a layout
        // whose views differ in type from those casts throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private CarTurnListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (quasara.widget.RefreshLayout) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings, scheduled by
            // requestRebind, resets it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
