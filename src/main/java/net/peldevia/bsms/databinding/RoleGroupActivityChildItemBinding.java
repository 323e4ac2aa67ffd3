/*
 * Declares the binding contract for the role_group_activity_child_item layout: one TextView
 * reference, a bindable presenter, a bindable role item and static factories that create or attach
 * a binding. The setters are abstract, and the implementing subclass records each change and
 * schedules a rebind, while the getters only return the protected fields. Every factory that takes
 * no component passes DataBindingUtil's default component, and each one ends in a ViewDataBinding
 * call keyed to this layout's resource ID.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RoleGroupActivityChildItemBinding extends ViewDataBinding {

    // views
	public final android.widget.TextView tvDeviceNum;


    // variables
	@Bindable
	protected quasara.view.ui.role.Presenter mPresenter;
	@Bindable
	protected quasara.data.model.RoleModel.Role mItem;


    /**
     * localFieldCount is the number of observable fields the base class tracks for change
     * callbacks.
     */
    protected RoleGroupActivityChildItemBinding(Object bindingComponent, View root, int localFieldCount
	, android.widget.TextView tvDeviceNum
	) {
		super(bindingComponent, root, localFieldCount);
		this.tvDeviceNum = tvDeviceNum;
	}
	public abstract void setPresenter(@Nullable quasara.view.ui.role.Presenter Presenter);
	@Nullable
	public quasara.view.ui.role.Presenter getPresenter() {
		return mPresenter;
	}
	public abstract void setItem(@Nullable quasara.data.model.RoleModel.Role Item);
	@Nullable
	public quasara.data.model.RoleModel.Role getItem() {
		return mItem;
	}
    @NonNull
    public static RoleGroupActivityChildItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters and, when attachToParent is true, receives the
        // inflated root.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    @NonNull
    public static RoleGroupActivityChildItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates this specific layout, so the cast succeeds only if that layout
        // resolves to this binding type.
        return (RoleGroupActivityChildItemBinding)androidx.databinding.ViewDataBinding.<RoleGroupActivityChildItemBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_group_activity_child_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static RoleGroupActivityChildItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root keeps no container-derived layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    @NonNull
    public static RoleGroupActivityChildItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RoleGroupActivityChildItemBinding)androidx.databinding.ViewDataBinding.<RoleGroupActivityChildItemBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_group_activity_child_item, null, false, bindingComponent);
    }
    @NonNull
    public static RoleGroupActivityChildItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    @NonNull
    public static RoleGroupActivityChildItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from role_group_activity_child_item; the base bind is given that
        // layout ID and returns the matching binding.
        return (RoleGroupActivityChildItemBinding)bind(bindingComponent, view, net.peldevia.bsms.R.layout.role_group_activity_child_item);
    }
}
