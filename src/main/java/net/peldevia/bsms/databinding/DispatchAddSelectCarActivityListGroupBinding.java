/*
 * Declares the typed binding for one car-group row of the select-car list. It exposes the nested
 * RecyclerView and four bindable variables: the view model, the presenter, the CarGroup item and
 * its position. It is obtained through inflate or bind, and every overload resolves to the
 * dispatch_add_select_car_activity_list_group layout. The concrete subclass implements the
 * abstract setters to refresh the row.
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

import quasara.data.model.DispatchManageModel;
import quasara.view.dispatch.add.car.Presenter;
import quasara.view.dispatch.add.car.SelectCarViewModel;

import net.peldevia.bsms.R;

public abstract class  DispatchAddSelectCarActivityListGroupBinding extends ViewDataBinding {
  /**
   * Each getter returns the last value given to the matching setter and may be null. This includes
   * mPosition, which is a boxed Integer.
   */
  @Bindable
  protected SelectCarViewModel mVm;
  @Bindable
  protected Presenter mPresenter;
  @Bindable
  protected DispatchManageModel.CarGroup mItem;
  @Bindable
  protected Integer mPosition;
  @NonNull
  public final RecyclerView recyclerview;
  /**
   * The subclass finds the nested list in the inflated row and passes it up here.
   */
  protected DispatchAddSelectCarActivityListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }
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
  public abstract void setItem(@Nullable DispatchManageModel.CarGroup item);
  @Nullable
  public DispatchManageModel.CarGroup getItem() {
    return mItem;
  }
  public abstract void setPosition(@Nullable Integer position);
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
  @NonNull
  public static DispatchAddSelectCarActivityListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DispatchAddSelectCarActivityListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no parent layout params are applied and the caller
    // must attach the row itself.
    return (DispatchAddSelectCarActivityListGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dispatch_add_select_car_activity_list_group, null, false, component);
  }
  @NonNull
  public static DispatchAddSelectCarActivityListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DispatchAddSelectCarActivityListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list's parent with attachToRoot false lets the row take that parent's layout
    // params without being added to it.
    return (DispatchAddSelectCarActivityListGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dispatch_add_select_car_activity_list_group, root, attachToRoot, component);
  }
  @NonNull
  public static DispatchAddSelectCarActivityListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DispatchAddSelectCarActivityListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout.
    return (DispatchAddSelectCarActivityListGroupBinding)bind(component, view, R.layout.dispatch_add_select_car_activity_list_group);
  }
}
