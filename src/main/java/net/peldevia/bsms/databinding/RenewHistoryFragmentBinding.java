/*
 * Exposes the views of the renew_history_fragment layout as the final fields btnShop, emptyView,
 * recyclerview and toolbar, and gives static entry points that either inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. That
 * overload calls into ViewDataBinding with R.layout.renew_history_fragment. A concrete subclass
 * locates the views and hands them in through the protected constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import net.peldevia.bsms.R;

@SuppressWarnings("unchecked")
public abstract class RenewHistoryFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btnShop;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores the references the subclass located; no view is created or changed here.
   */
  protected RenewHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnShop, TextView emptyView, RecyclerView recyclerview,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShop = btnShop;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RenewHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding machinery, so the result is this layout's binding;
    // the new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<RenewHistoryFragmentBinding>inflateInternal(inflater, R.layout.renew_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RenewHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RenewHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from a parent are not applied and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<RenewHistoryFragmentBinding>inflateInternal(inflater, R.layout.renew_history_fragment, null, false, component);
  }

  public static RenewHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from renew_history_fragment, since the base bind
    // picks the binding class by that layout id.
    return (RenewHistoryFragmentBinding)bind(component, view, R.layout.renew_history_fragment);
  }
}
