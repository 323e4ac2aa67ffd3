/*
 * Binds a layout whose only mapped view is a root FrameLayout and which declares no variables or
 * observables. The constructor maps that single view, tags the root and calls invalidateAll. After
 * that, executeBindings has nothing to apply except clearing the dirty flag.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends FrameBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1;

    public FrameLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps one view (the root, index 0) with no includes and no id lookups, then hands the
        // array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bindings to apply; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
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

    private FrameLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        super(bindingComponent, view, 0
        );
        this.container = (FrameLayout) objArr[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final FrameLayout container;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
