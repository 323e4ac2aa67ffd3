/*
 * Abstract binding for a role group row that exposes its RecyclerView and holds a RoleModel.Role
 * and a RoleGroupAddHandler set through abstract setters. Both inflate overloads end in
 * inflateInternal with the role_group_activity_group_item layout. With z true the row is attached
 * to viewGroup; otherwise viewGroup only supplies layout parameters.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.RoleGroupAddHandler;

import net.peldevia.bsms.R;

public abstract class RoleGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RoleGroupAddHandler groupHandler;

    protected RoleModel.Role role;

    /**
     * The list is the only view kept; the int is the observable-slot count for ViewDataBinding.
     */
    protected RoleGroupItemBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }

    public abstract void setGroupHandler(@Nullable RoleGroupAddHandler roleGroupAddHandler);

    public abstract void setRole(@Nullable RoleModel.Role role);

    @NonNull
    public static RoleGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleGroupItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RoleGroupItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.role_group_activity_group_item, viewGroup, z, obj);
    }
}
