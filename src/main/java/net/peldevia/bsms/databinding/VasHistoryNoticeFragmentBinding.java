/*
 * Holds typed references to the empty-state text, the RecyclerView and the RefreshLayout of the
 * vas_history_notice_fragment layout. It offers static inflate and bind entry points for that
 * layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. That twin delegates to ViewDataBinding.inflateInternal or the base bind
 * with R.layout.vas_history_notice_fragment, and returns a subclass such as
 * VasHistoryNoticeFragmentBindingImpl. The view fields are final and are set once by the protected
 * constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.widget.RefreshLayout;

import net.peldevia.bsms.R;

public abstract class VasHistoryNoticeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RefreshLayout swipeRefreshLayout;

  /**
   * A subclass calls this with views it has already found. The arguments arrive in the field order
   * (empty view, list, refresh layout), which need not match the order in which the views were
   * mapped.
   */
  protected VasHistoryNoticeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, RecyclerView recyclerview,
      RefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only lends
   * layout parameters to the new root view.
   */
  @NonNull
  public static VasHistoryNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vas_history_notice_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VasHistoryNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VasHistoryNoticeFragmentBinding>inflateInternal(inflater, R.layout.vas_history_notice_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static VasHistoryNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vas_history_notice_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VasHistoryNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VasHistoryNoticeFragmentBinding>inflateInternal(inflater, R.layout.vas_history_notice_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating again.
   */
  public static VasHistoryNoticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VasHistoryNoticeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this class.
    return (VasHistoryNoticeFragmentBinding)bind(component, view, R.layout.vas_history_notice_fragment);
  }
}
