/*
 * Declares the bindable data for one expandable group row: a CarGroup item, its position, a
 * SelectCarViewModel and a Presenter. It also holds the nested RecyclerView and provides static
 * factories that inflate or bind the group layout. The getters return fields that the concrete
 * subclass's setters assign. The factories defer to ViewDataBinding, which creates that subclass
 * for the layout id.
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
import quasara.view.dispatch.modify.car.Presenter;
import quasara.view.dispatch.modify.car.SelectCarViewModel;

import net.peldevia.bsms.R;

public abstract class DispatchModifySelectCarActivityListGroupBinding extends ViewDataBinding {
  /**
   * Exposed so outside code can reach the nested list directly, for example to attach an adapter.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected DispatchManageModel.CarGroup mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SelectCarViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 0.
   */
  protected DispatchModifySelectCarActivityListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * The implementation stores the item and requests a rebind, and getItem returns it until it is
   * replaced.
   */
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

  @NonNull
  public static DispatchModifySelectCarActivityListGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchModifySelectCarActivityListGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchModifySelectCarActivityListGroupBinding>inflateInternal(inflater, R.layout.dispatch_modify_select_car_activity_list_group, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchModifySelectCarActivityListGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchModifySelectCarActivityListGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DispatchModifySelectCarActivityListGroupBinding>inflateInternal(inflater, R.layout.dispatch_modify_select_car_activity_list_group, null, false, component);
  }

  /**
   * Binds a view already inflated from the group layout, using the default component.
   */
  public static DispatchModifySelectCarActivityListGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchModifySelectCarActivityListGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DispatchModifySelectCarActivityListGroupBinding)bind(component, view, R.layout.dispatch_modify_select_car_activity_list_group);
  }
}
