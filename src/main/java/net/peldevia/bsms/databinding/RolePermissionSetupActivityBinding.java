/*
 * Declares the binding for the role permission setup screen: the five views that have ids as
 * public fields, the view model and presenter as bindable fields with getters, and static
 * factories. The factories without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads inflate or bind R.layout.role_permission_setup_activity
 * through ViewDataBinding. setVm and setPresenter are abstract; the concrete binding stores the
 * value and schedules a rebind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.role.permission.Presenter;
import quasara.view.ui.role.permission.RolePermissionSetupViewModel;

public abstract class RolePermissionSetupActivityBinding extends ViewDataBinding {

    /**
     * These views are supplied by the subclass constructor from the bindings array and are never
     * reassigned.
     */
    @NonNull
    public final RecyclerView rvGroup;

    @NonNull
    public final SwitchCompat switchKilo;

    @NonNull
    public final TextView tvClone;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvLowNum;

    /**
     * mVm and mPresenter are written only by the subclass setters, so getVm and getPresenter
     * return whatever was last set, possibly null.
     */
    @Bindable
    protected RolePermissionSetupViewModel mVm;

    @Bindable
    protected Presenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the binding can track; the concrete
     * binding passes 5.
     */
    protected RolePermissionSetupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvGroup, SwitchCompat switchKilo, TextView tvClone, TextView tvDes,
        TextView tvLowNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGroup = rvGroup;
        this.switchKilo = switchKilo;
        this.tvClone = tvClone;
        this.tvDes = tvDes;
        this.tvLowNum = tvLowNum;
    }

    public abstract void setVm(@Nullable RolePermissionSetupViewModel vm);

    @Nullable
    public RolePermissionSetupViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable Presenter presenter);

    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static RolePermissionSetupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and the component-taking overload, which inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RolePermissionSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RolePermissionSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<RolePermissionSetupActivityBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_permission_setup_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RolePermissionSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<RolePermissionSetupActivityBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_permission_setup_activity, null, false, component);
    }

    @NonNull
    public static RolePermissionSetupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RolePermissionSetupActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of role_permission_setup_activity; the result is cast to this
        // type.
        return (RolePermissionSetupActivityBinding)bind(component, view, net.peldevia.bsms.R.layout.role_permission_setup_activity);
    }
}
