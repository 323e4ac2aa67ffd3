/*
 * Base for the role permission setup screen binding: exposes the chip group and holds the handler
 * and view model that concrete setters store and bind. Both inflate overloads create the layout
 * with no parent and unattached, so the caller must attach the root, for example through
 * setContentView.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.role.permission.RolePermissionHandler;
import quasara.view.ui.role.permission.RolePermissionSetupViewModel;

import com.google.android.material.chip.ChipGroup;

import net.peldevia.bsms.R;

public abstract class RolePermissionSetupBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;

    /**
     * Read by the concrete binding when a click arrives, so it can be set or replaced at any time.
     */
    protected RolePermissionHandler mHandler;

    protected RolePermissionSetupViewModel mViewModel;

    protected RolePermissionSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChipGroup chipGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
    }

    public abstract void setHandler(RolePermissionHandler handler);

    public abstract void setViewModel(RolePermissionSetupViewModel viewModel);

    /**
     * Uses DataBindingUtil's default component and is the usual way to create this binding.
     */
    public static RolePermissionSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RolePermissionSetupBinding inflate(LayoutInflater inflater,
                                                     Object component) {
        return (RolePermissionSetupBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.role_permission_setup_activity, null, false, component);
    }
}
