/*
 * Typed handle for one child row of the junior dialog. It carries three bindable values (the role
 * item, the presenter and the group position) and exposes no view fields. The static inflate and
 * bind methods resolve the child item layout through ViewDataBinding with the default binding
 * component. A subclass implements the three setters so that each stores its value and schedules a
 * rebind. The getters just return the stored fields, which are null until set.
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

public abstract class RolePermissionSetupActivityJuniorDialogChildItemBinding extends ViewDataBinding {
  @Bindable
  protected RoleModel.Role mItem;

  @Bindable
  protected Presenter mPresenter;

  /**
   * Boxed, so it can be null; on a click it is passed back to the presenter alongside the item.
   */
  @Bindable
  protected Integer mGroupPosition;

  protected RolePermissionSetupActivityJuniorDialogChildItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    // The layout exposes no view fields, so only the binding component, the root and the local
    // field count pass through.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting the item drives the row's text, colour and icon; the presenter and group position
   * matter only when the row is clicked.
   */
  public abstract void setItem(@Nullable RoleModel.Role item);

  @Nullable
  public RoleModel.Role getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setGroupPosition(@Nullable Integer groupPosition);

  @Nullable
  public Integer getGroupPosition() {
    return mGroupPosition;
  }

  @NonNull
  public static RolePermissionSetupActivityJuniorDialogChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // RecyclerView adapters must pass false for attachToRoot, since the list attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RolePermissionSetupActivityJuniorDialogChildItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_junior_dialog_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static RolePermissionSetupActivityJuniorDialogChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogChildItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no layout params are taken from a container and the view stays
    // unattached.
    return ViewDataBinding.<RolePermissionSetupActivityJuniorDialogChildItemBinding>inflateInternal(inflater, R.layout.role_permission_setup_activity_junior_dialog_child_item, null, false, component);
  }

  public static RolePermissionSetupActivityJuniorDialogChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RolePermissionSetupActivityJuniorDialogChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the child item layout.
    return (RolePermissionSetupActivityJuniorDialogChildItemBinding)bind(component, view, R.layout.role_permission_setup_activity_junior_dialog_child_item);
  }
}
