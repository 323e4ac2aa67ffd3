/*
 * Declares the binding contract for the role_group_activity_group_item layout: a RecyclerView
 * reference, a bindable presenter, a bindable role item and static factories. The abstract setters
 * leave change tracking and rebinding to an implementing subclass, and the getters simply return
 * the protected fields. Overloads without a component use DataBindingUtil's default, and every
 * factory passes this layout's resource ID to ViewDataBinding so that the result can be cast to
 * this type.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RoleGroupActivityGroupItemBinding extends ViewDataBinding {

    // views
	public final androidx.recyclerview.widget.RecyclerView rvChild;


    // variables
	@Bindable
	protected quasara.view.ui.role.Presenter mPresenter;
	@Bindable
	protected quasara.data.model.RoleModel.Role mItem;


    /**
     * localFieldCount tells the base class how many observable fields to track.
     */
    protected RoleGroupActivityGroupItemBinding(Object bindingComponent, View root, int localFieldCount
	, androidx.recyclerview.widget.RecyclerView rvChild
	) {
		super(bindingComponent, root, localFieldCount);
		this.rvChild = rvChild;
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
    public static RoleGroupActivityGroupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; otherwise parent is
        // only used for layout parameters.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    @NonNull
    public static RoleGroupActivityGroupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only because the layout ID passed here belongs to this binding type.
        return (RoleGroupActivityGroupItemBinding)androidx.databinding.ViewDataBinding.<RoleGroupActivityGroupItemBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_group_activity_group_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static RoleGroupActivityGroupItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attachment, so the root's layout parameters are not resolved against
        // any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    @NonNull
    public static RoleGroupActivityGroupItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RoleGroupActivityGroupItemBinding)androidx.databinding.ViewDataBinding.<RoleGroupActivityGroupItemBinding>inflateInternal(inflater, net.peldevia.bsms.R.layout.role_group_activity_group_item, null, false, bindingComponent);
    }
    @NonNull
    public static RoleGroupActivityGroupItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@Deprecated
    @NonNull
    public static RoleGroupActivityGroupItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from role_group_activity_group_item, whose ID is passed
        // to the base bind.
        return (RoleGroupActivityGroupItemBinding)bind(bindingComponent, view, net.peldevia.bsms.R.layout.role_group_activity_group_item);
    }
}
