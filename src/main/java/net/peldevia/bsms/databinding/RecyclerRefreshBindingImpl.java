/*
 * Maps the refresh list layout onto RecyclerRefreshBinding. mapBindings fills a four-slot array,
 * with the root FrameLayout in slot 0 and the three views with ids in slots 1 to 3, and the
 * constructor hands those three to the superclass. The layout binds no data, so each rebind only
 * clears the pending flag.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.widget.RefreshLayout;

import net.peldevia.bsms.R;

public class RecyclerRefreshBindingImpl extends RecyclerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order here, empty view 1, refresh layout 2, list 3, differs from the superclass
        // argument order, so the casts below must stay aligned with these numbers.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    private final FrameLayout rootFrame;
    private long mDirtyFlags = -1;

    public RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
                , (RefreshLayout) bindings[2]
        );

        this.rootFrame = ((FrameLayout) bindings[0]);
        this.rootFrame.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; executeBindings has no view to update and simply clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
