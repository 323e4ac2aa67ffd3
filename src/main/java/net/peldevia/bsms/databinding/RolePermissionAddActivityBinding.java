/*
 * Declares the binding for the role-permission add screen: it exposes the layout's ChipGroup and
 * holds a view model and handler for a subclass to bind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.role.permission.RolePermissionAddViewModel;
import quasara.view.ui.role.permission.RolePermissionHandler;

import com.google.android.material.chip.ChipGroup;

import net.peldevia.bsms.R;

/**
 * The subclass implements both setters; this class only stores the views and declares the
 * variables.
 */
public abstract class RolePermissionAddActivityBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup chipGroup;
    // variables
    protected RolePermissionAddViewModel viewModel;
    /**
     * These are protected so the implementing subclass can store and read them.
     */
    protected RolePermissionHandler handler;

    @NonNull
    public static RolePermissionAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RolePermissionAddActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller receives a detached root
        // to install, for example with an activity's setContentView.
        return (RolePermissionAddActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.role_permission_add_activity, null, false, component);
    }

    public abstract void setViewModel(@Nullable RolePermissionAddViewModel viewModel);

    public abstract void setHandler(@Nullable RolePermissionHandler handler);

    /**
     * chipGroup is the only view kept; localFieldCount goes to the base class.
     */
    protected RolePermissionAddActivityBinding(Object component, View root, int localFieldCount
            , ChipGroup chipGroup
    ) {
        super(component, root, localFieldCount );
        this.chipGroup = chipGroup;
    }

}
