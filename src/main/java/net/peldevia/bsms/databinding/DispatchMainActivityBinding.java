/*
 * Exposes the bottom navigation view and the ViewPager2 of the dispatch_main_activity layout, and
 * provides the static inflate and bind entry points for it. The layout has no bindable variables,
 * so the class only holds the two view references, assigned once in the constructor. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with the same layout id, and they differ only in
 * parent, attachment and binding component.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.peldevia.bsms.R;

public abstract class DispatchMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must pass the navigation view first and the pager second, matching the field
   * assignments.
   */
  protected DispatchMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static DispatchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DispatchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DispatchMainActivityBinding>inflateInternal(inflater, R.layout.dispatch_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DispatchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, under the given component.
   */
  @NonNull
  @Deprecated
  public static DispatchMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchMainActivityBinding>inflateInternal(inflater, R.layout.dispatch_main_activity, null, false, component);
  }

  public static DispatchMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds if the view was inflated from dispatch_main_activity.
   */
  @Deprecated
  public static DispatchMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DispatchMainActivityBinding)bind(component, view, R.layout.dispatch_main_activity);
  }
}
