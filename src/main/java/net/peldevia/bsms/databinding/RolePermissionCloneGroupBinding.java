/*
 * Abstract data-binding type for the role_permission_setup_activity_clone_dialog_group_item
 * layout, exposing its RecyclerView and holding a RoleModel.Role that the subclass binds through
 * bindRole. Callers inflate with the static methods, which use the default DataBindingComponent
 * unless a component is passed to the deprecated overload.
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

public abstract class RolePermissionCloneGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RoleModel.Role mRole;

  /**
   * The subclass passes in the RecyclerView it located in the layout. It is stored once and never
   * replaced.
   */
  protected RolePermissionCloneGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void bindRole(@Nullable RoleModel.Role role);

  @NonNull
  public static RolePermissionCloneGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RolePermissionCloneGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.role_permission_setup_activity_clone_dialog_group_item, root, attachToRoot, component);
  }
}
