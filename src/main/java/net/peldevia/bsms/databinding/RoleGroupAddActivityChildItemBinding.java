/*
 * Base type for a child row of the role group add screen. It holds a view model and a role item as
 * bindable fields, and it offers static factories that inflate or bind the
 * role_group_add_activity_child_item layout. Factories called without a component pass
 * DataBindingUtil's default component. Subclasses implement the setters, which store the value and
 * schedule a rebind.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.RoleGroupAddViewModel;

import net.peldevia.bsms.R;

public abstract class RoleGroupAddActivityChildItemBinding extends ViewDataBinding {
  /**
   * Written only by subclass setters; getVm returns the last value set, or null before any set.
   */
  @Bindable
  protected RoleGroupAddViewModel mVm;

  @Bindable
  protected RoleModel.Role mItem;

  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   */
  protected RoleGroupAddActivityChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass both stores the view model and marks its views for refresh.
   */
  public abstract void setVm(@Nullable RoleGroupAddViewModel vm);

  @Nullable
  public RoleGroupAddViewModel getVm() {
    return mVm;
  }

  public abstract void setItem(@Nullable RoleModel.Role item);

  @Nullable
  public RoleModel.Role getItem() {
    return mItem;
  }

  @NonNull
  public static RoleGroupAddActivityChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleGroupAddActivityChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return (RoleGroupAddActivityChildItemBinding)ViewDataBinding.<RoleGroupAddActivityChildItemBinding>inflateInternal(inflater, R.layout.role_group_add_activity_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoleGroupAddActivityChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleGroupAddActivityChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (RoleGroupAddActivityChildItemBinding)ViewDataBinding.<RoleGroupAddActivityChildItemBinding>inflateInternal(inflater, R.layout.role_group_add_activity_child_item, null, false, component);
  }

  public static RoleGroupAddActivityChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleGroupAddActivityChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the view is expected to come from this layout.
    return (RoleGroupAddActivityChildItemBinding)bind(component, view, R.layout.role_group_add_activity_child_item);
  }
}
