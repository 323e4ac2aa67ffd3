/*
 * Concrete binding that maps a toolbar, a tab layout and a view pager by id and passes them to
 * ToolbarTabsBinding. The layout binds no variables and observes nothing, so a rebind only clears
 * the dirty state. Screens use it for typed access to these three views.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import net.peldevia.bsms.R;

public class ToolbarViewPagerBinding extends ToolbarTabsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are 1 for the toolbar, 2 for the tab layout and 3 for the view pager; slot 0 is
    // the root, so mapBindings gets an array of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ToolbarViewPagerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolbarViewPagerBinding(DataBindingComponent component, View root, Object[] bindings) {
    // The slots are reordered here to match the base constructor's order of tab layout, toolbar,
    // view pager.
    super(component, root, 0
    , (TabLayout) bindings[2]
    , (MaterialToolbar) bindings[1]
    , (ViewPager2) bindings[3]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single bit this binding uses; it only keeps hasPendingBindings true until the
        // next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
