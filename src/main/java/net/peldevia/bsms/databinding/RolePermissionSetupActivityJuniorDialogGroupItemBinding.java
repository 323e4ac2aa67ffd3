/*
 * Typed handle for a group row of the junior dialog. It exposes the row's nested recycler view and
 * holds one bindable role item. The static inflate and bind methods locate the group item layout
 * through ViewDataBinding with the default binding component. A subclass implements setItem to
 * store the item and schedule a rebind, and getItem returns the stored item, which is null until
 * set.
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
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.RoleModel;

import net.peldevia.bsms.R;

public abstract class RolePermissionSetupActivityJuniorDialogGroupItemBinding extends ViewDataBinding {
  /**
   * This binding sets nothing on the nested list; any adapter or layout manager has to be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The same Role type the child rows use; in a group row only its group name is shown.
   */
  @Bindable
  protected RoleModel.Role mItem;

  protected RolePermissionSetupActivityJuniorDialogGroupItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerview) {
    // Only the nested list is handed in as a view field; the name text view stays private to the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setItem(@Nullable RoleModel.Role item);

  @Nullable
  public RoleModel.Role getItem() {
    return mItem;
  }

  @NonNull
  public static RolePermissionSetupActivityJuniorDialogGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keep attachToRoot false when creating the row inside a RecyclerView adapter, since the list
    // attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityJuniorDialogGroupItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_junior_dialog_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RolePermissionSetupActivityJuniorDialogGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityJuniorDialogGroupItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_junior_dialog_group_item, null, false, component);
  }

  public static RolePermissionSetupActivityJuniorDialogGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the group item layout.
    return (RolePermissionSetupActivityJuniorDialogGroupItemBinding)bind(component, view, R.layout.role_permission_setup_activity_junior_dialog_group_item);
  }
}
