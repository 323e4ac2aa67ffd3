/*
 * Declares the data-binding type for dispatch_add_customer_add_activity. It exposes the layout's
 * new-address button, the three address containers (departure, destination and pass), three radio
 * buttons and their RadioGroup, plus one bindable CustomerAddViewModel variable. setVm is abstract
 * and a subclass implements it; getVm only returns the stored field. The inflate and bind
 * overloads without a component use DataBindingUtil.getDefaultComponent() and pass it on. All of
 * them end in ViewDataBinding.inflateInternal or the inherited bind with this layout's id.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.dispatch.add.customer.CustomerAddViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import net.peldevia.bsms.R;

public abstract class DispatchAddCustomerAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNewAddress;

  @NonNull
  public final LinearLayout layoutDepartureContainer;

  @NonNull
  public final LinearLayout layoutDestinationContainer;

  @NonNull
  public final LinearLayout layoutPassContainer;

  @NonNull
  public final MaterialRadioButton rbDeparture;

  @NonNull
  public final MaterialRadioButton rbDestination;

  @NonNull
  public final MaterialRadioButton rbPass;

  @NonNull
  public final RadioGroup rgAddress;

  @Bindable
  protected CustomerAddViewModel mVm;

  protected DispatchAddCustomerAddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNewAddress, LinearLayout layoutDepartureContainer,
      LinearLayout layoutDestinationContainer, LinearLayout layoutPassContainer,
      MaterialRadioButton rbDeparture, MaterialRadioButton rbDestination,
      MaterialRadioButton rbPass, RadioGroup rgAddress) {
    // Hands the component, root and count of observed local fields to ViewDataBinding before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewAddress = btnNewAddress;
    this.layoutDepartureContainer = layoutDepartureContainer;
    this.layoutDestinationContainer = layoutDestinationContainer;
    this.layoutPassContainer = layoutPassContainer;
    this.rbDeparture = rbDeparture;
    this.rbDestination = rbDestination;
    this.rbPass = rbPass;
    this.rgAddress = rgAddress;
  }

  public abstract void setVm(@Nullable CustomerAddViewModel vm);

  @Nullable
  public CustomerAddViewModel getVm() {
    // Can return null, as setVm accepts null and no value is set at construction.
    return mVm;
  }

  @NonNull
  public static DispatchAddCustomerAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchAddCustomerAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the binding that inflateInternal creates for this layout id is of
    // this type.
    return (DispatchAddCustomerAddActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dispatch_add_customer_add_activity, null, false, component);
  }

  @NonNull
  public static DispatchAddCustomerAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchAddCustomerAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the parent must be non-null, because inflateInternal attaches
    // the root to it.
    return (DispatchAddCustomerAddActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dispatch_add_customer_add_activity, parent, attachToParent, component);
  }

  @NonNull
  public static DispatchAddCustomerAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchAddCustomerAddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind needs a view inflated from dispatch_add_customer_add_activity; for
    // any other layout, this cast or the lookup fails.
    return (DispatchAddCustomerAddActivityBinding)bind(component, view, R.layout.dispatch_add_customer_add_activity);
  }
}
