/*
 * Holds the search container, RecyclerView and toolbar of the dispatch_modify_select_car_activity
 * layout, along with three bindable variables: vm, ownVM and presenter. The setters are abstract,
 * so a concrete subclass decides how values reach the views, while the getters here just return
 * the stored reference. Static inflate and bind factories create or wrap views of that one layout.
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

import quasara.view.dispatch.modify.DispatchModifyViewModel;
import quasara.view.dispatch.modify.car.Presenter;
import quasara.view.dispatch.modify.car.SelectCarViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import net.peldevia.bsms.R;

public abstract class DispatchModifySelectCarActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A SelectCarViewModel; the separate mOwnVM holds a DispatchModifyViewModel, so the layout can
   * read both at once.
   */
  @Bindable
  protected SelectCarViewModel mVm;

  @Bindable
  protected DispatchModifyViewModel mOwnVM;

  /**
   * The Presenter type here comes from the modify package, not the add package used by the row
   * binding.
   */
  @Bindable
  protected Presenter mPresenter;

  /**
   * The views must be passed in the order search container, RecyclerView, toolbar, matching the
   * field assignments.
   */
  protected DispatchModifySelectCarActivityBinding(Object _bindingComponent, View _root,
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

  /**
   * Subclasses store the value; a null ownVM clears it.
   */
  public abstract void setOwnVM(@Nullable DispatchModifyViewModel ownVM);

  @Nullable
  public DispatchModifyViewModel getOwnVM() {
    return mOwnVM;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DispatchModifySelectCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchModifySelectCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DispatchModifySelectCarActivityBinding>inflateInternal(inflater, R.layout.dispatch_modify_select_car_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchModifySelectCarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchModifySelectCarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, under the given component.
    return ViewDataBinding.<DispatchModifySelectCarActivityBinding>inflateInternal(inflater, R.layout.dispatch_modify_select_car_activity, null, false, component);
  }

  /**
   * Wraps an existing view using the default binding component.
   */
  public static DispatchModifySelectCarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchModifySelectCarActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from dispatch_modify_select_car_activity.
    return (DispatchModifySelectCarActivityBinding)bind(component, view, R.layout.dispatch_modify_select_car_activity);
  }
}
