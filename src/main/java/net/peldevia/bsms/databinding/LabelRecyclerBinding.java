/*
 * Data-binding implementation for a layout with a title label, a close button and a RecyclerView,
 * which it finds by id and passes to its RolePermissionSetupActivityCloneDialogBinding superclass.
 * The layout has no binding expressions. The dirty-flag cycle of invalidateAll, hasPendingBindings
 * and executeBindings therefore only sets and clears one bit and never writes to a view.
 */
package net.peldevia.bsms.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;

public class LabelRecyclerBinding extends RolePermissionSetupActivityCloneDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the three ids take slots 1 to 3 and the array size passed to mapBindings is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_title, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.recyclerview, 3);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before anything runs. The
   * constructor then narrows it to 0x1 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootLayout;

  public LabelRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  private LabelRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Each cast must match the type of the view at the slot assigned in sViewsWithIds: slot 2 is
    // the close button, slot 1 the title and slot 3 the list.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
