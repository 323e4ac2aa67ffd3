/*
 * Provides the typed handle for the renew list layout. It keeps final references to nine of the
 * layout's views and to two bindable variables, a view model and an actions presenter. The setters
 * for those variables are abstract, so the concrete binding decides how a new value triggers a
 * rebind. Callers get an instance from the static inflate methods, which inflate the layout
 * themselves, or from bind, which wraps a view that is already inflated. In both cases the views
 * are located by the data binding base class, which then hands them to the constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.renew.RenewActions;
import quasara.view.ui.renew.RenewListViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

import net.peldevia.bsms.R;

public abstract class RenewListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonToggleGroup btnGroupAll;

  @NonNull
  public final MaterialCheckBox checkAll;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView labelRenewTime;

  @NonNull
  public final TextView labelTotal;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the last model passed to setVm. It is null until a caller sets it. The subclass reads it
   * on every rebind and on every click.
   */
  @Bindable
  protected RenewListViewModel mVm;

  /**
   * Holds the last presenter passed to setPresenter. While it is null, clicks routed to it do
   * nothing.
   */
  @Bindable
  protected RenewActions mPresenter;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * listener slots to reserve.
   */
  protected RenewListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButtonToggleGroup btnGroupAll, MaterialCheckBox checkAll, TextView emptyView,
      TextView labelRenewTime, TextView labelTotal, ConstraintLayout layoutBottom,
      ConstraintLayout layoutTop, RecyclerView recyclerview, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupAll = btnGroupAll;
    this.checkAll = checkAll;
    this.emptyView = emptyView;
    this.labelRenewTime = labelRenewTime;
    this.labelTotal = labelTotal;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the value in mVm and schedule a rebind, because getVm only
   * returns that field.
   */
  public abstract void setVm(@Nullable RenewListViewModel vm);

  @Nullable
  public RenewListViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable RenewActions presenter);

  @Nullable
  public RenewActions getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RenewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.renew_list_fragment and returns the binding the base class builds for it.
    return ViewDataBinding.<RenewListFragmentBinding>inflateInternal(inflater, R.layout.renew_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RenewListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RenewListFragmentBinding>inflateInternal(inflater, R.layout.renew_list_fragment, null, false, component);
  }

  public static RenewListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout, because the result is cast straight to this type.
    return (RenewListFragmentBinding)bind(component, view, R.layout.renew_list_fragment);
  }
}
