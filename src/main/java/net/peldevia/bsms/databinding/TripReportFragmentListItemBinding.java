/*
 * Declares the binding for one row of the trip report list. It holds two bindable variables, a
 * Presenter and a ReportModel.TripItem, and no view fields of its own.
 * TripReportFragmentListItemBindingImpl implements the abstract setters, marking each change dirty
 * and rebinding, while the getters return the stored values. All inflate and bind overloads
 * delegate to ViewDataBinding with the trip_report_fragment_list_item layout id and the default
 * binding component, unless the caller passes one.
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
import quasara.view.report.trip.Presenter;

import net.peldevia.bsms.R;

public abstract class TripReportFragmentListItemBinding extends ViewDataBinding {
  @Bindable
  protected Presenter mPresenter;

  @Bindable
  protected ReportModel.TripItem mItem;

  /**
   * The Impl passes 0 here because the row observes no ObservableField, only replacement of whole
   * variables.
   */
  protected TripReportFragmentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ReportModel.TripItem item);

  @Nullable
  public ReportModel.TripItem getItem() {
    return mItem;
  }

  @NonNull
  public static TripReportFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripReportFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripReportFragmentListItemBinding>inflateInternal(inflater, R.layout.trip_report_fragment_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripReportFragmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripReportFragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, as in the three-argument overload called with null and false; the
    // caller adds the root.
    return ViewDataBinding.<TripReportFragmentListItemBinding>inflateInternal(inflater, R.layout.trip_report_fragment_list_item, null, false, component);
  }

  public static TripReportFragmentListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripReportFragmentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a trip_report_fragment_list_item layout.
    return (TripReportFragmentListItemBinding)bind(component, view, R.layout.trip_report_fragment_list_item);
  }
}
