/*
 * Binds a role permission group row whose title shows the role's group name, and whose
 * RecyclerView, found by id, goes to the base binding. setRole stores the role, sets its dirty bit
 * and requests a rebind; executeBindings then reads the group name and writes it to the title.
 * This binding has no listeners and no other variables.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.peldevia.bsms.R;

public class RolePermissionGroupListBinding extends RolePermissionGroupItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 2 is the RecyclerView; slots 0 and 1, the root and the title, are collected without
        // an id entry.
        viewsWithIds.put(R.id.recyclerview, 2);
    }

    /**
     * Bit 1 is the role and bit 2 the full refresh, and both fall in mask 3.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;

    public RolePermissionGroupListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RolePermissionGroupListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for executeBindings to set the title, even before any role is
            // set.
            mDirtyFlags = 2L;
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
    public void setRole(quasara.data.model.RoleModel.Role Role) {
        this.role = Role;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.data.model.RoleModel.Role role = this.role;
        java.lang.String roleGetGroupName = null;

        if ((dirtyFlags & 3) != 0) {


            // A null role leaves the name null, and the title is still written with that null.
            if (role != null) {
                // read role.getGroupName()
                roleGetGroupName = role.getGroupName();
            }
        }
        // Both checks use mask 3, so any set bit rewrites the title.
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, roleGetGroupName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
