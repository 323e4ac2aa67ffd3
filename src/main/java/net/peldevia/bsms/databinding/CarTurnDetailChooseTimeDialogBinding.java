/*
 * Declares the data-binding holder for the car_turn_detail_choose_time_dialog layout: two buttons,
 * start and end labels, from and to text views, a date-time wheel picker and a spacer, with the
 * same two bindable variables as the status dialog. setVm and setPresenter are abstract and left
 * to a subclass, while the getters just return the protected fields. All inflate and bind
 * overloads end in ViewDataBinding's inflateInternal or bind with this layout's ID. Overloads
 * without a component argument fill it from DataBindingUtil.getDefaultComponent().
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.car.CarTurnDetailViewModel;
import quasara.view.ui.car.Presenter;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

public abstract class CarTurnDetailChooseTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelStartTime;

  /**
   * Wheel-based date-time picker from an external widget library.
   */
  @NonNull
  public final DatimeWheelLayout pickerTime;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvToTime;

  /**
   * Bindable view model reference; nothing in this class assigns it, so getVm returns whatever a
   * subclass has stored.
   */
  @Bindable
  protected CarTurnDetailViewModel mVm;

  /**
   * Bindable presenter reference, read back unchanged by getPresenter and possibly null.
   */
  @Bindable
  protected Presenter mPresenter;

  protected CarTurnDetailChooseTimeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, MaterialButton btnReset, TextView labelEndTime,
      TextView labelStartTime, DatimeWheelLayout pickerTime, Space space, TextView tvFromTime,
      TextView tvToTime) {
    // Views are assigned after the superclass constructor, in the same order as the parameter
    // list; none is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.labelEndTime = labelEndTime;
    this.labelStartTime = labelStartTime;
    this.pickerTime = pickerTime;
    this.space = space;
    this.tvFromTime = tvFromTime;
    this.tvToTime = tvToTime;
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
  public static CarTurnDetailChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarTurnDetailChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the root and attach flag straight to inflateInternal, which does any attaching itself.
    return ViewDataBinding.<CarTurnDetailChooseTimeDialogBinding>inflateInternal(inflater, R.layout.car_turn_detail_choose_time_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CarTurnDetailChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarTurnDetailChooseTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null root and false attach flag.
    return ViewDataBinding.<CarTurnDetailChooseTimeDialogBinding>inflateInternal(inflater, R.layout.car_turn_detail_choose_time_dialog, null, false, component);
  }

  @NonNull
  public static CarTurnDetailChooseTimeDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarTurnDetailChooseTimeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns ViewDataBinding, so the result is cast to this type for this
    // layout ID.
    return (CarTurnDetailChooseTimeDialogBinding)bind(component, view, R.layout.car_turn_detail_choose_time_dialog);
  }
}
