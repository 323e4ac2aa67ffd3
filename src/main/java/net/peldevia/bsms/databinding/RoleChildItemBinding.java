/*
 * Abstract binding for a role row that holds a RoleModel.Role and a RoleGroupAddHandler, which
 * subclasses set through the two abstract setters. It maps no views of its own. Both inflate
 * overloads end in inflateInternal with the role_group_activity_child_item layout, and the shorter
 * overload supplies DataBindingUtil's default component.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.RoleGroupAddHandler;

import net.peldevia.bsms.R;

public abstract class RoleChildItemBinding extends ViewDataBinding {
    protected RoleGroupAddHandler groupHandler;

    protected RoleModel.Role role;

    /**
     * The int argument is the observable-slot count handed to ViewDataBinding.
     */
    protected RoleChildItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setGroupHandler(@Nullable RoleGroupAddHandler roleGroupAddHandler);

    public abstract void setRole(@Nullable RoleModel.Role role);

    @NonNull
    public static RoleChildItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleChildItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RoleChildItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.role_group_activity_child_item, viewGroup, z, obj);
    }
}
