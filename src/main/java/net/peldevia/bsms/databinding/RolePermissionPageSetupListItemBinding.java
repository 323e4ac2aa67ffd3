/*
 * Abstract data-binding base for one row of the role permission page list. It holds the row's page
 * and handler as bindable fields and declares their setters, which RolePermissionPageItemBinding
 * implements by storing the value and marking the row dirty. inflate loads
 * role_permission_page_setup_list_fragment_item through inflateInternal and returns an instance of
 * a concrete subclass.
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

import quasara.data.model.PageModel;
import quasara.view.ui.role.permission.page.RolePermissionPageHandler;

import net.peldevia.bsms.R;

public abstract class RolePermissionPageSetupListItemBinding extends ViewDataBinding {

  /**
   * RolePermissionPageItemBinding reads this both when binding views and when a click fires; it
   * may be null.
   */
  @Bindable
  protected PageModel.Page mPage;

  /**
   * May be null; RolePermissionPageItemBinding then ignores clicks.
   */
  @Bindable
  protected RolePermissionPageHandler mHandler;

  protected RolePermissionPageSetupListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RolePermissionPageSetupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RolePermissionPageSetupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.role_permission_page_setup_list_fragment_item, root, attachToRoot, component);
  }

  public abstract void setPage(@Nullable PageModel.Page page);
  public abstract void setHandler(@Nullable RolePermissionPageHandler handler);
}
