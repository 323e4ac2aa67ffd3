/*
 * Binding for a child row in the clone dialog, carrying a Role item and a Presenter. The subclass
 * setters push the item into the row and route row clicks to the presenter. The getters return
 * what was last set, which may be null. Every inflate and bind overload resolves to the same
 * layout resource, using the default binding component when none is given.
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
import quasara.view.ui.role.permission.Presenter;

import net.peldevia.bsms.R;

public abstract class RolePermissionSetupActivityCloneDialogChildItemBinding
    extends ViewDataBinding {
  /**
   * Read by the subclass both when rebinding the text and when a click fires.
   */
  @Bindable
  protected RoleModel.Role mItem;

  /**
   * Receives the row's click callback. While it is null, clicks on the row do nothing.
   */
  @Bindable
  protected Presenter mPresenter;

  protected RolePermissionSetupActivityCloneDialogChildItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must mark the item dirty and request a rebind so that the row text follows
   * it.
   */
  public abstract void setItem(@Nullable RoleModel.Role item);

  @Nullable
  public RoleModel.Role getItem() {
    return mItem;
  }

  /**
   * An implementation must store the presenter. Clicks read it when they fire, so it can change at
   * any time.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RolePermissionSetupActivityCloneDialogChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityCloneDialogChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityCloneDialogChildItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_clone_dialog_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RolePermissionSetupActivityCloneDialogChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityCloneDialogChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityCloneDialogChildItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_clone_dialog_child_item, null, false, component);
  }

  public static RolePermissionSetupActivityCloneDialogChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RolePermissionSetupActivityCloneDialogChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the child item layout, because the layout id passed here is fixed.
    return (RolePermissionSetupActivityCloneDialogChildItemBinding)bind(component, view, R.layout.role_permission_setup_activity_clone_dialog_child_item);
  }
}
