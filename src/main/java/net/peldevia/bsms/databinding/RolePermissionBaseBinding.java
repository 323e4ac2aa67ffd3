/*
 * Abstract binding for the role_permission_setup_activity_junior_dialog_child_item layout. It
 * holds a RolePermissionHandler, a boxed Integer position and a RoleModel.Role, each set through
 * an abstract setter, and maps no views itself. Both inflate overloads end in inflateInternal with
 * that layout.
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
import quasara.view.ui.role.permission.RolePermissionHandler;

import net.peldevia.bsms.R;

public abstract class RolePermissionBaseBinding extends ViewDataBinding {

    protected RolePermissionHandler handler;

    /**
     * Boxed, so it stays null until setPosition is called with a value.
     */
    protected Integer position;

    protected RoleModel.Role role;

    protected RolePermissionBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setHandler(@Nullable RolePermissionHandler rolePermissionHandler);

    public abstract void setPosition(@Nullable Integer num);

    public abstract void setRole(@Nullable RoleModel.Role role);

    @NonNull
    public static RolePermissionBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default component; z decides whether the inflated view is attached to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RolePermissionBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RolePermissionBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.role_permission_setup_activity_junior_dialog_child_item, viewGroup, z, obj);
    }
}
