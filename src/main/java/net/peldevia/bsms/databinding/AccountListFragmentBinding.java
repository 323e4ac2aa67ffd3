/*
 * Concrete binding for the account list layout. The public constructor maps the layout's views
 * into an array, hands the RecyclerView and SearchView to AccountListBinding, and starts with one
 * rebind pending. No view in the layout reads a variable, so executeBindings only clears the dirty
 * state.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.account.AccountListViewModel;

import net.peldevia.bsms.R;

public class AccountListFragmentBinding extends AccountListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to the array slot that mapBindings fills: slot 0 is the root, 1 the search
    // view and 2 the list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public AccountListFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // An array size of 3 covers the root plus the two id-mapped views.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  private AccountListFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
    , (RecyclerView) bindings[2]
    , (SearchView) bindings[1]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag removes the layout's binding marker before setRootTag stores this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding sets; any non-zero value makes hasPendingBindings
        // report true until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
  public void setModel(@Nullable AccountListViewModel Model) {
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
