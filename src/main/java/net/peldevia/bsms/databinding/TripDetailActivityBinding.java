/*
 * Declares the binding for trip_detail_activity: one bindable TripDetailViewModel and a reference
 * to the layout's FragmentContainerView. A concrete subclass implements setVm. Every inflate and
 * bind method ends in the library's inflateInternal or bind with this layout id, and the overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.fragment.app.FragmentContainerView;

import quasara.view.report.trip.TripDetailViewModel;

import net.peldevia.bsms.R;

public abstract class TripDetailActivityBinding extends androidx.databinding.ViewDataBinding {



  /**
   * The concrete binding writes this field in setVm; getVm returns it without a copy.
   */
  @Bindable
  protected TripDetailViewModel mVm;

  /**
   * Filled from a mapped view slot by the constructor and fixed for the life of the binding.
   */
  public final androidx.fragment.app.FragmentContainerView fragmentContainerView;

  // bind to new view
  protected TripDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
              , FragmentContainerView fragmentContainerView
  ) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super( _bindingComponent, _root, _localFieldCount
    );
    this.fragmentContainerView = fragmentContainerView;
  }

  public abstract void setVm(@Nullable TripDetailViewModel Vm);

  @Nullable
  public TripDetailViewModel getVm() {
    return mVm;
  }


  @NonNull
  public static TripDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves layout parameters from a parent unset.
    return ViewDataBinding.<TripDetailActivityBinding>inflateInternal(inflater, R.layout.trip_detail_activity, null, false, component);
  }

  @NonNull
  public static TripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TripDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<TripDetailActivityBinding>inflateInternal(inflater, R.layout.trip_detail_activity, root, attachToRoot, component);
  }

  public static TripDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TripDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trip_detail_activity.
    return (TripDetailActivityBinding)bind(component, view, R.layout.trip_detail_activity);
  }
}
