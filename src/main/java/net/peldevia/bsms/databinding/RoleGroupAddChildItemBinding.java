/*
 * Declares the binding type for a child item row in the role group add list, holding a role and a
 * view model that concrete subclasses set and bind. The inflate methods build it from the child
 * item layout and let the caller choose the parent and whether to attach.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RoleGroupAddChildItemBinding extends ViewDataBinding {

    // variables
    protected quasara.data.model.RoleModel.Role role;
    protected quasara.view.ui.role.RoleGroupAddViewModel viewModel;

    protected RoleGroupAddChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static RoleGroupAddChildItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setRole(quasara.data.model.RoleModel.Role Role);

    @Deprecated
    public static RoleGroupAddChildItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller, such
        // as a RecyclerView adapter, adds the view itself.
        return ViewDataBinding.<RoleGroupAddChildItemBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_group_add_activity_child_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(quasara.view.ui.role.RoleGroupAddViewModel ViewModel);

}
