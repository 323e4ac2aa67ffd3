/*
 * Base type for the role group manage screen's layout. It declares no bindable variables or view
 * fields, and only offers static factories that inflate role_group_manage_activity or bind an
 * existing view to it. Factories called without a component pass DataBindingUtil's default
 * component.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.peldevia.bsms.R;

public abstract class RoleGroupManageActivityBinding extends ViewDataBinding {
  /**
   * The subclass passes its local field count through to the base class.
   */
  protected RoleGroupManageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoleGroupManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleGroupManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding created for it, cast to this type.
    return (RoleGroupManageActivityBinding)ViewDataBinding.<RoleGroupManageActivityBinding>inflateInternal(inflater, R.layout.role_group_manage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RoleGroupManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleGroupManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving it to the caller to place the root view.
    return (RoleGroupManageActivityBinding)ViewDataBinding.<RoleGroupManageActivityBinding>inflateInternal(inflater, R.layout.role_group_manage_activity, null, false, component);
  }

  public static RoleGroupManageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleGroupManageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (RoleGroupManageActivityBinding)bind(component, view, R.layout.role_group_manage_activity);
  }
}
