/*
 * Concrete binding for a layout with a toolbar, a top image and a RecyclerView but no bound
 * values: it locates the views and hands them to the base class. With no variables and no
 * observables, executeBindings has nothing to update and only clears the dirty flag.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import net.peldevia.bsms.R;

public class ToolbarRecyclerBindingImpl2 extends ToolbarRecyclerBinding2 {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final static SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three child views are found by resource id into slots 1 to 3; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_top, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ToolbarRecyclerBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarRecyclerBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observable slots, so onFieldChange has nothing to react to and always
        // returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (MaterialToolbar) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the only state to track is that a first pass is still due.
            // hasPendingBindings reports true until that pass runs.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work a pass does.
        synchronized (this) {
            // batch finished
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
