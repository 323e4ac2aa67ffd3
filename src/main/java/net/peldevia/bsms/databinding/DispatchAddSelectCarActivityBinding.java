/*
 * Declares the typed binding for the select-car screen layout. It exposes the search bar, list and
 * toolbar views as fields and holds three bindable variables: a SelectCarViewModel, a
 * DispatchViewModel and a Presenter. Callers obtain it through inflate or bind, and every overload
 * resolves to the dispatch_add_select_car_activity layout. Variables are then assigned through the
 * abstract setters, which the concrete subclass implements to schedule view updates.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.dispatch.add.DispatchViewModel;
import quasara.view.dispatch.add.car.Presenter;
import quasara.view.dispatch.add.car.SelectCarViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import net.peldevia.bsms.R;

public abstract class  DispatchAddSelectCarActivityBinding extends ViewDataBinding {
  /**
   * Only the subclass setters write these variables; the getters below return whatever was last
   * assigned, which may be null.
   */
  @Bindable
  protected SelectCarViewModel mVm;
  @Bindable
  protected DispatchViewModel mOwnVM;
  @Bindable
  protected Presenter mPresenter;
  @NonNull
  public final LinearLayout layoutSearch;
  @NonNull
  public final RecyclerView recyclerview;
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * The subclass finds the three view arguments in the inflated hierarchy, and _localFieldCount is
   * the number of observable slots the base class tracks for it.
   */
  protected DispatchAddSelectCarActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutSearch, RecyclerView recyclerview,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }
  public abstract void setVm(@Nullable SelectCarViewModel vm);
  @Nullable
  public SelectCarViewModel getVm() {
    return mVm;
  }
  public abstract void setOwnVM(@Nullable DispatchViewModel ownVM);
  @Nullable
  public DispatchViewModel getOwnVM() {
    return mOwnVM;
  }
  public abstract void setPresenter(@Nullable Presenter presenter);
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
  /**
   * The convenience overloads pass the default component from DataBindingUtil, so callers need not
   * supply one.
   */
  @NonNull
  public static DispatchAddSelectCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DispatchAddSelectCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return (DispatchAddSelectCarActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dispatch_add_select_car_activity, null, false, component);
  }
  @NonNull
  public static DispatchAddSelectCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DispatchAddSelectCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is also added to root.
    return (DispatchAddSelectCarActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dispatch_add_select_car_activity, root, attachToRoot, component);
  }
  @NonNull
  public static DispatchAddSelectCarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DispatchAddSelectCarActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DispatchAddSelectCarActivityBinding)bind(component, view, R.layout.dispatch_add_select_car_activity);
  }
}
