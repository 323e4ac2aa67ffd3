/*
 * Binds one role-group list row: it shows the role's group name and sends clicks on the row
 * layout, the switch and the nested RecyclerView to the view model's onRoleClick with this row's
 * role. setRole and setViewModel store the value, set a dirty bit and request a rebind.
 * executeBindings then takes the bits once and clears them. The row registers no observable
 * fields, so only these setters and invalidateAll trigger updates.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.RoleGroupAddViewModel;

import com.google.android.material.switchmaterial.SwitchMaterial;


/**
 * The base class owns the role, viewModel and recyclerView fields used below.
 */
public class RoleItemBindingImpl extends RoleGroupAddGroupItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final LinearLayout groupListSubmitLayout;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final TextView roleGroupName;
    private final SwitchMaterial roleGroupSwitch;

    /**
     * Bits: 0x1 view model, 0x2 role, 0x4 full rebind. The field starts fully set until
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RoleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RoleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable slots, which is why onFieldChange always returns false.
        // bindings[4] is the RecyclerView kept by the base class.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.groupListSubmitLayout = (LinearLayout) bindings[1];
        this.groupListSubmitLayout.setTag(null);
        this.roleGroupName = (TextView) bindings[2];
        this.roleGroupName.setTag(null);
        this.roleGroupSwitch = (SwitchMaterial) bindings[3];
        this.roleGroupSwitch.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);

        // listeners
        this.mCallback1 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        this.mCallback2 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        this.mCallback3 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks of executeBindings, so the first pass attaches the three
            // listeners and sets the name.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setRole(@Nullable RoleModel.Role role) {
        this.role = role;
        synchronized (this) {
            // 0x2 falls in the 0x6 mask, so a new role refreshes the group name on the next pass.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RoleGroupAddViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // 0x1 is in no mask of executeBindings, so a new view model changes no view. Clicks
            // still pick it up, because each callback reads this.viewModel when it fires.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // All three ids do the same thing, so the row, the switch and the list react identically.
        // The role is passed on as is, even when null, while a null view model makes the click a
        // no-op.
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            // viewModel
            RoleGroupAddViewModel viewModel = this.viewModel;
            // role
            RoleModel.Role role = this.role;


            // viewModel != null
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModel.onRoleClick(role);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // viewModel
            RoleGroupAddViewModel viewModel = this.viewModel;
            // role
            RoleModel.Role role = this.role;


            // viewModel != null
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModel.onRoleClick(role);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // viewModel
            RoleGroupAddViewModel viewModel = this.viewModel;
            // role
            RoleModel.Role role = this.role;


            // viewModel != null
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModel.onRoleClick(role);
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String modelGroupName = null;

        synchronized (this) {
            // batch finished
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // role
        RoleModel.Role role = this.role;
        // 0x6 means the role changed or a full rebind is due. A null role leaves modelGroupName
        // null, and that null is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {


                if (role != null) {
                    // read role.groupName
                    modelGroupName = role.getGroupName();
                }
        }
        // Only the 0x4 full-rebind bit attaches listeners. Later setRole or setViewModel calls
        // don't reattach them, because the callbacks read both fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

                this.groupListSubmitLayout.setOnClickListener(this.mCallback1);
                this.roleGroupSwitch.setOnClickListener(this.mCallback2);
                this.recyclerView.setOnClickListener(this.mCallback3);


        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleGroupName, modelGroupName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the time between a setter call and
        // the next pass.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, nothing is ever registered, so no field change can mark this
        // row dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
