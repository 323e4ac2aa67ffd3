/*
 * Concrete binding for a group row. It shows the item's group name in a text view inside a linear
 * layout and leaves the nested recycler view to the caller. setItem ORs bit 0x1 into mDirtyFlags
 * and invalidateAll sets 0x2; executeBindings copies and clears the flags under the lock and
 * rewrites the text when either bit is set. Nothing is observed, so the text changes only when a
 * new item is set or the binding is invalidated.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.RoleModel;

import net.peldevia.bsms.R;

public class RolePermissionSetupActivityJuniorDialogGroupItemBindingImpl extends RolePermissionSetupActivityJuniorDialogGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no expression, so it takes array slot 2, after the root
        // and the name text.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RolePermissionSetupActivityJuniorDialogGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RolePermissionSetupActivityJuniorDialogGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets the text even before any
                // item arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the item variable id. Any other id, including the presenter id 7 used by the other
        // rows, returns false.
        if (2 == variableId) {
            setItem((RoleModel.Role) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RoleModel.Role Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once per pass. A group name changed in place shows only after setItem
        // or invalidateAll, because no field is observed.
        RoleModel.Role item = mItem;
        java.lang.String itemGroupName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null and the text view ends up with no text.
                if (item != null) {
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem(role) sets 0x1, the next pass finds 0x1 & 0x3 non-zero and writes
            // role's group name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGroupName);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
