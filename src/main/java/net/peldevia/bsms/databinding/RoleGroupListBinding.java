/*
 * Binds a group row to a RoleModel.Role, showing the role's group name in a TextView under a
 * LinearLayout and passing the nested RecyclerView to its superclass. bindRole stores the role in
 * the inherited mRole field, marks bit 0x1 and requests a rebind. executeBindings then writes the
 * group name when that bit or the full-rebind bit 0x2 is set. It registers no observables, so
 * later changes inside the role object show only after bindRole or invalidateAll runs again.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.RoleModel;

import net.peldevia.bsms.R;

public class RoleGroupListBinding extends RolePermissionCloneGroupBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout groupLayout;
    @NonNull
    private final TextView groupNameView;

    static {
        // Only the RecyclerView is looked up by id, at index 2; the root and the name view come
        // from binding tags.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    public RoleGroupListBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void bindRole(@Nullable RoleModel.Role role) {
        this.mRole = role;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a bindRole call made during the update mark
            // a fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String roleGroupName = null;
        RoleModel.Role role = this.mRole;

        // Both steps use mask 0x3; with a null role, null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (role != null) {
                    roleGroupName = role.getGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.groupNameView, roleGroupName);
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

    private RoleGroupListBinding(DataBindingComponent bindingComponent, @NonNull View view, Object[] objArr) {
        // 0 observable slots; the RecyclerView at index 2 is handed to the superclass constructor.
        super(bindingComponent, view, 0
                , (RecyclerView) objArr[2]
        );
        this.groupLayout = (LinearLayout) objArr[0];
        this.groupLayout.setTag(null);
        this.groupNameView = (TextView) objArr[1];
        this.groupNameView.setTag(null);
        setRootTag(view);
        invalidateAll();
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
