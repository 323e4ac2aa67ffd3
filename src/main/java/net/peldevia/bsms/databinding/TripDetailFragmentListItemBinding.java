/*
 * Declares the binding for one trip_detail_fragment_list_item row with two bindable variables, a
 * PresenterDetail and a ReportModel.TripDetailItem. A concrete subclass supplies both setters. The
 * static inflate and bind methods create or attach the binding for that layout, using
 * DataBindingUtil's default component unless a component is given.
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

import quasara.data.model.ReportModel;
import quasara.view.report.trip.PresenterDetail;

import net.peldevia.bsms.R;

public abstract class TripDetailFragmentListItemBinding extends androidx.databinding.ViewDataBinding {



  /**
   * The concrete binding writes this field; getPresenter returns it as is.
   */
  @Bindable
  protected PresenterDetail mPresenter;

  /**
   * The row's data item; null until setItem is called.
   */
  @Bindable
  protected ReportModel.TripDetailItem mItem;

  // bind to new view
  protected TripDetailFragmentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // Only the base class receives the slot count; this layout adds no view fields here.
    super( _bindingComponent, _root, _localFieldCount
    );
  }

  public abstract void setPresenter(@Nullable PresenterDetail Presenter);

  @Nullable
  public PresenterDetail getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ReportModel.TripDetailItem Item);

  @Nullable
  public ReportModel.TripDetailItem getItem() {
    return mItem;
  }


  @NonNull
  public static TripDetailFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so a list adapter would normally use the overload that takes a
    // parent instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TripDetailFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row's root has no layout parameters from a
    // parent.
    return ViewDataBinding.<TripDetailFragmentListItemBinding>inflateInternal(inflater, R.layout.trip_detail_fragment_list_item, null, false, component);
  }

  @NonNull
  public static TripDetailFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TripDetailFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripDetailFragmentListItemBinding>inflateInternal(inflater, R.layout.trip_detail_fragment_list_item, root, attachToRoot, component);
  }

  public static TripDetailFragmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TripDetailFragmentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from trip_detail_fragment_list_item.
    return (TripDetailFragmentListItemBinding)bind(component, view, R.layout.trip_detail_fragment_list_item);
  }
}
