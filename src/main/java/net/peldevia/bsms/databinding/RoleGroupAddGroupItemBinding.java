/*
 * Declares the binding type for a group row in the role group add list. It exposes a nested
 * RecyclerView for the group's children and holds a role and a view model that subclasses store
 * through abstract setters. Callers create it with inflate from the group item layout, under a
 * parent they supply.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RoleGroupAddGroupItemBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    protected quasara.data.model.RoleModel.Role role;
    protected quasara.view.ui.role.RoleGroupAddViewModel viewModel;

    protected RoleGroupAddGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setRole(quasara.data.model.RoleModel.Role Role);

    public static RoleGroupAddGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoleGroupAddGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing the parent with attachToRoot false, as a RecyclerView adapter must, gives
        // correct layout parameters without adding the row to the parent.
        return ViewDataBinding.<RoleGroupAddGroupItemBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_group_add_activity_group_item, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(quasara.view.ui.role.RoleGroupAddViewModel ViewModel);

}
