/*
 * Data-binding entry points for the car-group item layout. The abstract binding stores one
 * CarGroup item and leaves setItem to a subclass, which pushes the item into the views. Callers
 * either inflate the layout or bind a view that is already inflated. Every overload ends in
 * inflateInternal or bind with the same layout resource, and uses the default binding component
 * unless one is passed in.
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

import net.peldevia.bsms.R;

public abstract class RolePermissionSetupActivityCarGroupItemBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read it during a rebind. getItem returns it exactly as last set,
   * which may be null.
   */
  @Bindable
  protected RoleModel.PermissionsDetail.CarGroup mItem;

  protected RolePermissionSetupActivityCarGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the item, mark it dirty and request a rebind, or the views keep
   * showing the old item.
   */
  public abstract void setItem(@Nullable RoleModel.PermissionsDetail.CarGroup item);

  @Nullable
  public RoleModel.PermissionsDetail.CarGroup getItem() {
    return mItem;
  }

  @NonNull
  public static RolePermissionSetupActivityCarGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is false and root is non-null, root
    // only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityCarGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityCarGroupItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_car_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RolePermissionSetupActivityCarGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityCarGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityCarGroupItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_car_group_item, null, false, component);
  }

  public static RolePermissionSetupActivityCarGroupItemBinding bind(@NonNull View view) {
    // The view must come from the car-group item layout, because the layout id passed below is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RolePermissionSetupActivityCarGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view is of this class, which holds for views of
    // this layout.
    return (RolePermissionSetupActivityCarGroupItemBinding)bind(component, view, R.layout.role_permission_setup_activity_car_group_item);
  }
}
