/*
 * Base type for a group row of the role group add screen. It exposes the nested RecyclerView,
 * holds a view model and a role item as bindable fields, and offers static factories that inflate
 * or bind the role_group_add_activity_group_item layout. Factories called without a component use
 * DataBindingUtil's default component. Subclasses implement the setters that store each value and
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
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.RoleModel;
import quasara.view.ui.role.RoleGroupAddViewModel;

import net.peldevia.bsms.R;

public abstract class RoleGroupAddActivityGroupItemBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from its view lookup, so callers can attach an adapter to
   * the nested list.
   */
  @NonNull
  public final RecyclerView rvChild;

  @Bindable
  protected RoleGroupAddViewModel mVm;

  @Bindable
  protected RoleModel.Role mItem;

  /**
   * The subclass passes the RecyclerView it located, and this constructor stores it in the final
   * field.
   */
  protected RoleGroupAddActivityGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChild = rvChild;
  }

  /**
   * Abstract, so the concrete subclass both stores the view model and marks the views for refresh.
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
  public static RoleGroupAddActivityGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleGroupAddActivityGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns the binding created for it, cast to this type.
    return (RoleGroupAddActivityGroupItemBinding)ViewDataBinding.<RoleGroupAddActivityGroupItemBinding>inflateInternal(inflater, R.layout.role_group_add_activity_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoleGroupAddActivityGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleGroupAddActivityGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view.
    return (RoleGroupAddActivityGroupItemBinding)ViewDataBinding.<RoleGroupAddActivityGroupItemBinding>inflateInternal(inflater, R.layout.role_group_add_activity_group_item, null, false, component);
  }

  public static RoleGroupAddActivityGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleGroupAddActivityGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view, which is expected to come from this layout.
    return (RoleGroupAddActivityGroupItemBinding)bind(component, view, R.layout.role_group_add_activity_group_item);
  }
}
