/*
 * Declares the layout binding for the trip report screen. It holds the fragment container view and
 * two bindable variables, a TripReportViewModel and a Presenter, and offers static factories that
 * inflate or wrap the trip_report_activity layout. The setters are abstract:
 * TripReportActivityBindingImpl stores the value, marks it dirty and schedules a rebind, while the
 * getters here only return the stored field. Every inflate and bind overload ends in
 * ViewDataBinding with the same layout id and the default binding component, unless the caller
 * passes a component.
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

import quasara.view.report.trip.Presenter;
import quasara.view.report.trip.TripReportViewModel;

import net.peldevia.bsms.R;

public abstract class TripReportActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @Bindable
  protected TripReportViewModel mVm;

  @Bindable
  protected Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through
   * updateRegistration; the Impl passes 4.
   */
  protected TripReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }

  public abstract void setVm(@Nullable TripReportViewModel vm);

  @Nullable
  public TripReportViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static TripReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripReportActivityBinding>inflateInternal(inflater, R.layout.trip_report_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TripReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to the hierarchy itself.
    return ViewDataBinding.<TripReportActivityBinding>inflateInternal(inflater, R.layout.trip_report_activity, null, false, component);
  }

  public static TripReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated trip_report_activity layout.
    return (TripReportActivityBinding)bind(component, view, R.layout.trip_report_activity);
  }
}
