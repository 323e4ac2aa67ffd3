/*
 * Declares the data binding type for car_activity and the static entry points that create it.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with the car_activity
 * layout. Both bind overloads funnel into ViewDataBinding.bind, and all of these use
 * DataBindingUtil's default component when none is passed. The class is abstract, so behaviour
 * comes from a subclass; this type fixes only the layout and the cast.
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

public abstract class CarActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed through
   * unchanged to ViewDataBinding.
   */
  protected CarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CarActivityBinding>inflateInternal(inflater, R.layout.car_activity, parent, attachToParent, component);
  }

  @NonNull
  public static CarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root view.
    return ViewDataBinding.<CarActivityBinding>inflateInternal(inflater, R.layout.car_activity, null, false, component);
  }

  public static CarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarActivityBinding)bind(component, view, R.layout.car_activity);
  }
}
