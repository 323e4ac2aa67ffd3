/*
 * Declares the data-binding holder for the car_turn_detail_choose_status_dialog layout: a toggle
 * group, five buttons and a spacer, plus two bindable variables of type CarTurnDetailViewModel and
 * Presenter. The setters are abstract and left to a subclass. The getters only return the
 * protected fields, which nothing in this class assigns. Every inflate and bind overload funnels
 * into ViewDataBinding's inflateInternal or bind with this layout's ID, using DataBindingUtil's
 * default component when no component is given.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.car.CarTurnDetailViewModel;
import quasara.view.ui.car.Presenter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import net.peldevia.bsms.R;

public abstract class CarTurnDetailChooseStatusDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSbf;

  @NonNull
  public final MaterialButton btnSbr;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final Space space;

  /**
   * Marked Bindable so the layout's binding expressions can refer to it; read back unchanged by
   * getVm.
   */
  @Bindable
  protected CarTurnDetailViewModel mVm;

  /**
   * Bindable like mVm; getPresenter returns it as is, so it may be null.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The view arguments are stored as they are given, with no null checks, and the first three
   * arguments go unchanged to the ViewDataBinding constructor.
   */
  protected CarTurnDetailChooseStatusDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButtonToggleGroup btnGroup, MaterialButton btnOk,
      MaterialButton btnReset, MaterialButton btnSbf, MaterialButton btnSbr, MaterialButton btnStop,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.btnSbf = btnSbf;
    this.btnSbr = btnSbr;
    this.btnStop = btnStop;
    this.space = space;
  }

  public abstract void setVm(@Nullable CarTurnDetailViewModel vm);

  @Nullable
  public CarTurnDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CarTurnDetailChooseStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarTurnDetailChooseStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to inflateInternal instead of
    // being done here with addView.
    return ViewDataBinding.<CarTurnDetailChooseStatusDialogBinding>inflateInternal(inflater, R.layout.car_turn_detail_choose_status_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CarTurnDetailChooseStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarTurnDetailChooseStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent.
    return ViewDataBinding.<CarTurnDetailChooseStatusDialogBinding>inflateInternal(inflater, R.layout.car_turn_detail_choose_status_dialog, null, false, component);
  }

  @NonNull
  public static CarTurnDetailChooseStatusDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarTurnDetailChooseStatusDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast down to this class for the
    // given layout ID.
    return (CarTurnDetailChooseStatusDialogBinding)bind(component, view, R.layout.car_turn_detail_choose_status_dialog);
  }
}
