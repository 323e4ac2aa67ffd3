/*
 * Declares the data-binding type for dispatch_add_activity. It holds six views from that layout:
 * three address or customer autocomplete fields, a button, a mobile edit box and a container for
 * via points. It also holds two bindable variables, a DispatchViewModel and a Presenter. The
 * setters are abstract and a subclass implements them, while the getters only return the protected
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited
 * bind with this layout's id. When no component is given, the overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import quasara.view.dispatch.add.DispatchViewModel;
import quasara.view.dispatch.add.Presenter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import net.peldevia.bsms.R;

public abstract class DispatchAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteCustomer;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteDepartureAddress;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteDestinationAddress;

  @NonNull
  public final MaterialButton btnAddViaView;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final LinearLayout layoutViaContainer;

  @Bindable
  protected DispatchViewModel mViewmodel;

  @Bindable
  protected Presenter mPresenter;

  protected DispatchAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView autoCompleteCustomer,
      MaterialAutoCompleteTextView autoCompleteDepartureAddress,
      MaterialAutoCompleteTextView autoCompleteDestinationAddress, MaterialButton btnAddViaView,
      AppCompatEditText etMobile, LinearLayout layoutViaContainer) {
    // The base class takes the binding component, the root view and the number of local fields it
    // observes for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteCustomer = autoCompleteCustomer;
    this.autoCompleteDepartureAddress = autoCompleteDepartureAddress;
    this.autoCompleteDestinationAddress = autoCompleteDestinationAddress;
    this.btnAddViaView = btnAddViaView;
    this.etMobile = etMobile;
    this.layoutViaContainer = layoutViaContainer;
  }

  public abstract void setViewmodel(@Nullable DispatchViewModel viewmodel);

  @Nullable
  public DispatchViewModel getViewmodel() {
    // Can be null, as the setter accepts null and the field starts unset.
    return mViewmodel;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DispatchAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set
    // there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the cast holds because the binding created
    // for this layout is of this type.
    return (DispatchAddActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dispatch_add_activity, null, false, component);
  }

  @NonNull
  public static DispatchAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, inflateInternal attaches the root to the parent, so a non-null
    // parent is needed in that case.
    return (DispatchAddActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dispatch_add_activity, parent, attachToParent, component);
  }

  @NonNull
  public static DispatchAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's id; the view must be the root of a
    // dispatch_add_activity inflation for the cast to hold.
    return (DispatchAddActivityBinding)bind(component, view, R.layout.dispatch_add_activity);
  }
}
