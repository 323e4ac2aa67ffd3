/*
 * Holds the views and bindable variables for one row of the
 * dispatch_add_select_car_activity_list_item layout: a checkbox, an avatar image and a full-name
 * text. Static factories either inflate that layout or wrap a view already inflated from it. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters here just return the last stored value. The row has item, groupPosition and
 * presenter, which row clicks report to the presenter.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.DispatchManageModel;
import quasara.view.dispatch.add.car.Presenter;
import quasara.view.dispatch.add.car.SelectCarViewModel;

import net.peldevia.bsms.R;

public abstract class DispatchAddSelectCarActivityListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found in the layout, so callers
   * can reach it directly without a lookup.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final TextView tvFullName;

  /**
   * The protected m fields are what the getters return and what the subclass reads when it binds
   * or handles clicks.
   */
  @Bindable
  protected SelectCarViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected DispatchManageModel.CarItem mItem;

  /**
   * Boxed and nullable, so it stays null until a position is set.
   */
  @Bindable
  protected Integer mGroupPosition;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected DispatchAddSelectCarActivityListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, AppCompatImageView ivAvatar, TextView tvFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.tvFullName = tvFullName;
  }

  /**
   * Subclasses store the value; whether a rebind is scheduled depends on their implementation.
   */
  public abstract void setVm(@Nullable SelectCarViewModel vm);

  @Nullable
  public SelectCarViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DispatchManageModel.CarItem item);

  @Nullable
  public DispatchManageModel.CarItem getItem() {
    return mItem;
  }

  public abstract void setGroupPosition(@Nullable Integer groupPosition);

  @Nullable
  public Integer getGroupPosition() {
    return mGroupPosition;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static DispatchAddSelectCarActivityListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchAddSelectCarActivityListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchAddSelectCarActivityListItemBinding>inflateInternal(inflater, R.layout.dispatch_add_select_car_activity_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied.
   */
  @NonNull
  public static DispatchAddSelectCarActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchAddSelectCarActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchAddSelectCarActivityListItemBinding>inflateInternal(inflater, R.layout.dispatch_add_select_car_activity_list_item, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast only holds if the view came from this same layout.
   */
  public static DispatchAddSelectCarActivityListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchAddSelectCarActivityListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DispatchAddSelectCarActivityListItemBinding)bind(component, view, R.layout.dispatch_add_select_car_activity_list_item);
  }
}
