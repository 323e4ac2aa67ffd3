/*
 * Binding for a group row in the clone dialog, holding a Role item and exposing a nested list as a
 * final field. The subclass writes the item's group name into the row, while the caller fills the
 * nested list directly. Every inflate and bind overload resolves to the same layout resource,
 * using the default binding component when none is given.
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

public abstract class RolePermissionSetupActivityCloneDialogGroupItemBinding
    extends ViewDataBinding {
  /**
   * Read by the subclass during a rebind. getItem returns it as last set, which may be null.
   */
  @Bindable
  protected RoleModel.Role mItem;

  /**
   * Nothing in the binding fills this list; the caller supplies its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected RolePermissionSetupActivityCloneDialogGroupItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set in the constructor, so the list is available as soon as inflate or bind returns.
    this.recyclerview = recyclerview;
  }

  /**
   * An implementation must mark the item dirty and request a rebind so that the group title
   * follows it.
   */
  public abstract void setItem(@Nullable RoleModel.Role item);

  @Nullable
  public RoleModel.Role getItem() {
    return mItem;
  }

  @NonNull
  public static RolePermissionSetupActivityCloneDialogGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityCloneDialogGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityCloneDialogGroupItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_clone_dialog_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RolePermissionSetupActivityCloneDialogGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityCloneDialogGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityCloneDialogGroupItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_clone_dialog_group_item, null, false, component);
  }

  public static RolePermissionSetupActivityCloneDialogGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RolePermissionSetupActivityCloneDialogGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the group item layout, because the layout id passed here is fixed.
    return (RolePermissionSetupActivityCloneDialogGroupItemBinding)bind(component, view, R.layout.role_permission_setup_activity_clone_dialog_group_item);
  }
}
