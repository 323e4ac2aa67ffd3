/*
 * Abstract data-binding type for the role_permission_setup_activity_clone_dialog_child_item
 * layout, holding a RoleModel.Role and a RolePermissionHandler for the subclass. It exposes no
 * view fields. Callers inflate through the static methods, then call bindRole and
 * bindPermissionActions.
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
import quasara.view.ui.role.permission.RolePermissionHandler;

import net.peldevia.bsms.R;

public abstract class RolePermissionCloneChildBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setters, so the subclass can track which value changed.
   */
  @Bindable
  protected RoleModel.Role mRole;

  @Bindable
  protected RolePermissionHandler mPermissionActions;

  protected RolePermissionCloneChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void bindRole(@Nullable RoleModel.Role role);

  public abstract void bindPermissionActions(@Nullable RolePermissionHandler permissionActions);

  @NonNull
  public static RolePermissionCloneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes the component as Object. The three-argument form passes
   * DataBindingUtil.getDefaultComponent here.
   */
  @Deprecated
  @NonNull
  public static RolePermissionCloneChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.role_permission_setup_activity_clone_dialog_child_item, root, attachToRoot, component);
  }
}
