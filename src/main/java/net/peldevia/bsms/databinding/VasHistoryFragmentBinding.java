/*
 * Holds typed references to the toolbar, tab strip and ViewPager2 of the vas_history_fragment
 * layout, and offers static entry points that either inflate that layout or attach to a view
 * already built from it. Each overload without a component forwards to its component-taking twin
 * with DataBindingUtil.getDefaultComponent(). That twin calls ViewDataBinding.inflateInternal or
 * the base bind with R.layout.vas_history_fragment. Callers therefore receive a concrete subclass
 * such as VasHistoryFragmentBindingImpl. The three view fields are final and are filled once,
 * through the protected constructor.
 */
package net.peldevia.bsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public abstract class VasHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * A subclass calls this after it has located the views. _localFieldCount goes straight to
   * ViewDataBinding, and the three views are stored as given, so they must come from this layout.
   */
  protected VasHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static VasHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vas_history_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VasHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VasHistoryFragmentBinding>inflateInternal(inflater, R.layout.vas_history_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static VasHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vas_history_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VasHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VasHistoryFragmentBinding>inflateInternal(inflater, R.layout.vas_history_fragment, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static VasHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VasHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as a general ViewDataBinding, so its result is cast to this class.
    return (VasHistoryFragmentBinding)bind(component, view, R.layout.vas_history_fragment);
  }
}
