/*
 * Declares the bindable data for one car row inside a group: a CarItem, the index of its group, a
 * Presenter and a SelectCarViewModel. It also exposes the row's checkbox, avatar image and
 * full-name text as public views. The getters return the fields that a concrete subclass's setters
 * assign. The static inflate and bind methods defer to ViewDataBinding and DataBindingUtil, which
 * choose the implementation from the item layout id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.DispatchManageModel;
import quasara.view.dispatch.modify.car.Presenter;
import quasara.view.dispatch.modify.car.SelectCarViewModel;

import net.peldevia.bsms.R;

public abstract class DispatchModifySelectCarActivityListItemBinding extends ViewDataBinding {
  /**
   * The views are public final fields, set once by the constructor from the views the subclass
   * maps out of the layout.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvFullName;

  /**
   * A boxed Integer, so it stays null until a value is set, and null can be passed on as is.
   */
  @Bindable
  protected Integer mGroupPosition;

  @Bindable
  protected DispatchManageModel.CarItem mItem;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected SelectCarViewModel mVm;

  /**
   * The implementing subclass passes in the views after mapping the layout, along with its count
   * of observable slots.
   */
  protected DispatchModifySelectCarActivityListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.checkbox.MaterialCheckBox checkbox,
      AppCompatImageView ivAvatar, TextView tvFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.tvFullName = tvFullName;
  }

  public abstract void setGroupPosition(@Nullable Integer groupPosition);

  @Nullable
  public Integer getGroupPosition() {
    return mGroupPosition;
  }

  public abstract void setItem(@Nullable DispatchManageModel.CarItem item);

  @Nullable
  public DispatchManageModel.CarItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable SelectCarViewModel vm);

  @Nullable
  public SelectCarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DispatchModifySelectCarActivityListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchModifySelectCarActivityListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchModifySelectCarActivityListItemBinding>inflateInternal(inflater, R.layout.dispatch_modify_select_car_activity_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchModifySelectCarActivityListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchModifySelectCarActivityListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DispatchModifySelectCarActivityListItemBinding>inflateInternal(inflater, R.layout.dispatch_modify_select_car_activity_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from the item layout, using the default component.
   */
  public static DispatchModifySelectCarActivityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchModifySelectCarActivityListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DispatchModifySelectCarActivityListItemBinding)bind(component, view, R.layout.dispatch_modify_select_car_activity_list_item);
  }
}
