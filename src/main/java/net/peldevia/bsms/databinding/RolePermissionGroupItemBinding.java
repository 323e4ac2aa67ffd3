/*
 * Declares the binding type for a group item in the role permission dialog. It exposes a
 * RecyclerView for the group's entries and holds a role that is set through the abstract setRole.
 * The inflate methods build it from the group item layout under a parent the caller chooses.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RolePermissionGroupItemBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected quasara.data.model.RoleModel.Role role;

    protected RolePermissionGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setRole(quasara.data.model.RoleModel.Role Role);

    public static RolePermissionGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RolePermissionGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the caller adds the returned root itself, as RecyclerView
        // adapters require.
        return ViewDataBinding.<RolePermissionGroupItemBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_permission_setup_activity_junior_dialog_group_item, root, attachToRoot, bindingComponent);
    }

}
