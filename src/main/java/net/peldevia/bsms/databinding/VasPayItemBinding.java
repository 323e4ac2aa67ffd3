/*
 * Concrete binding for one item row: it shows the item's title and a text built from its surplus
 * count, and forwards clicks on the action text to the presenter together with the current item.
 * setItem and setPresenter set dirty bits 0x2 and 0x1, and invalidateAll sets 0x4. executeBindings
 * refreshes the texts when 0x2 or 0x4 is set and attaches the click listener only on a full
 * rebind.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import quasara.data.model.VasPayItem;
import quasara.view.ui.vas.VasPayPresenter;

import com.google.android.material.textview.MaterialTextView;

import net.peldevia.bsms.R;

public class VasPayItemBinding extends VasFragmentGroupItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the list is mapped by id, to slot 4; the title, action and surplus views fill slots 1
    // to 3, and the root fills slot 0.
    sViewsWithIds.put(R.id.recyclerview, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final MaterialTextView vasChargeAction;
  @NonNull
  private final TextView vasChargeSurplus;

  @Nullable
	private final View.OnClickListener mCallback1;

  // dirty flag
  private long mDirtyFlags = -1;

  public VasPayItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private VasPayItemBinding(DataBindingComponent component, View root, Object[] bindings) {
    // With zero local field slots the item is not observed, so changes to its text show only after
    // setItem is called again.
    super(component, root, 0
    , (TextView) bindings[1]
    , (RecyclerView) bindings[4]
    );
    this.title.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.vasChargeAction = (MaterialTextView) bindings[2];
    this.vasChargeAction.setTag(null);
    this.vasChargeSurplus = (TextView) bindings[3];
    this.vasChargeSurplus.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public void setItem(@Nullable VasPayItem Item) {
    this.item = Item;
    synchronized(this) {
      // 0x2 lies in the 0x6 mask, so a new item rewrites both texts on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable VasPayPresenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // Flag 0x1 marks the presenter; no view reads it during binding, since onClick reads
      // presenter when the click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setter running during binding leaves
      // its bit for the next pass.
      mDirtyFlags = 0;
    }
    // item
    VasPayItem Item = item;

    String JavaUtilObjectsToStringItemTitleJavaLangStringSurplusText = null;
    String ItemTitle = null;
    String SurplusText = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // A null item yields a count of 0, so the surplus text still shows 0 while the title is
        // set to null.
        if (Item != null) {
            // read item.title
            ItemTitle = Item.getTitle();
        }
        // read String.valueOf(item.surplusCount)
        SurplusText = String.valueOf((Item != null) ? Item.getSurplusCount() : 0);

        // read ("剩余"+java.lang.String.valueOf(item.surplusCount))+"条"
        JavaUtilObjectsToStringItemTitleJavaLangStringSurplusText = ("剩余" + SurplusText) + "条";
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.title, ItemTitle);
        // The surplus text is the count placed between a fixed prefix and suffix; a count of 12
        // appears as the digits 12 between them.
        TextViewBindingAdapter.setText(this.vasChargeSurplus, JavaUtilObjectsToStringItemTitleJavaLangStringSurplusText);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // This is attached only when the full-rebind bit 0x4 is set, so the first pass after
        // construction wires it once.
        this.vasChargeAction.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // presenter
    VasPayPresenter Presenter = presenter;
    // item
    VasPayItem Item = item;
    // presenter != null
    boolean PresenterJavaLangObjectNull = false;

    PresenterJavaLangObjectNull = (Presenter) != (null);
    // With no presenter the click is ignored; otherwise the item current at click time, possibly
    // null, is passed on.
    if (PresenterJavaLangObjectNull) {
        Presenter.onOrderClick(Item);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
