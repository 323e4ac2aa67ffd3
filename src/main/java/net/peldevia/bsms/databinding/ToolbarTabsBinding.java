/*
 * Abstract data-binding base that exposes a layout's tab layout, toolbar and view pager as public
 * final fields; ToolbarViewPagerBinding supplies them after mapping the views by id.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order is tab layout, toolbar, view pager, and subclasses must pass the mapped
   * views in that order.
   */
  protected ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
