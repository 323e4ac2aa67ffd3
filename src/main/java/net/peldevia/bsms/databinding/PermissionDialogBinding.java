/*
 * Abstract binding for a dialog layout that exposes a close ImageButton and a RecyclerView and
 * holds a RolePermissionHandler set through the abstract setter. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with no parent and no attach, so the caller must add the root
 * view itself.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.role.permission.RolePermissionHandler;

import net.peldevia.bsms.R;

public abstract class PermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    protected RolePermissionHandler permissionHandler;

    protected PermissionDialogBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.closeButton = imageButton;
        this.recyclerView = recyclerView2;
    }

    public abstract void setPermissionHandler(@Nullable RolePermissionHandler rolePermissionHandler);

    @NonNull
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Supplies DataBindingUtil's default component, which is null unless one was set.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent, the root's layout parameters are not resolved against any container.
        return (PermissionDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.role_permission_setup_activity_junior_dialog, null, false, obj);
    }
}
