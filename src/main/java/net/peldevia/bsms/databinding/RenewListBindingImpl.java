/*
 * Binds a RenewListViewModel to the renew list screen and routes clicks on four views to the view
 * model or to RenewActions. Four observables from the view model (selected count, total price,
 * all-selected flag and price description) are registered under local ids 0 to 3. When one of them
 * fires, onFieldChange sets its dirty bit and a rebind follows. executeBindings then re-reads only
 * the changed values and writes the matching views. Clicks return through the generated
 * OnClickListener into _internalCallbackOnClick, which reads the current view model and actions at
 * click time.
 */
package net.peldevia.bsms.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import quasara.view.ui.renew.RenewActions;
import quasara.view.ui.renew.RenewListViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;

import net.peldevia.bsms.R;

public class RenewListBindingImpl extends RenewListBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views without binding expressions are located by id into slots 8 to 15. Slots 1 to 7 hold
    // the views found by binding tag and slot 0 is the root, which gives the array size of 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
    sViewsWithIds.put(R.id.layout_top, 10);
    sViewsWithIds.put(R.id.label_renew_time, 11);
    sViewsWithIds.put(R.id.btn_group_all, 12);
    sViewsWithIds.put(R.id.recyclerview, 13);
    sViewsWithIds.put(R.id.layout_bottom, 14);
    sViewsWithIds.put(R.id.label_total, 15);
  }

  /**
   * Bit layout: 0x1 selected count, 0x2 total price, 0x4 all-selected, 0x8 price description, 0x10
   * view model and 0x20 actions. 0x40 is a full invalidate, which also installs the click
   * listeners.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final MaterialButton filterAllButton;

  @NonNull
  private final MaterialButton filterRenewButton;

  @NonNull
  private final MaterialButton filterExpiredButton;

  @NonNull
  private final TextView totalCountText;

  @NonNull
  private final TextView totalAmountText;

  @NonNull
  private final MaterialButton exportButton;

  /**
   * The four listeners are created once in the constructor. Each carries one of the source ids 1
   * to 4 that _internalCallbackOnClick switches on.
   */
  @Nullable
  private final View.OnClickListener nextClickListener;

  @Nullable
  private final View.OnClickListener backClickListener;

  @Nullable
  private final View.OnClickListener exportClickListener;

  @Nullable
  private final View.OnClickListener previousClickListener;

  public RenewListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  private RenewListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // 4 is the number of observables this binding can register, matching local ids 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (MaterialButtonToggleGroup) bindings[12]
        , (MaterialCheckBox) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[15]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[10]
        , (RecyclerView) bindings[13]
        , (MaterialToolbar) bindings[8]
        );
    this.filterAllButton = (MaterialButton) bindings[2];
    this.filterAllButton.setTag(null);
    this.filterRenewButton = (MaterialButton) bindings[3];
    this.filterRenewButton.setTag(null);
    this.filterExpiredButton = (MaterialButton) bindings[4];
    this.filterExpiredButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectAllCheck.setTag(null);
    this.totalAmountText = (TextView) bindings[5];
    this.totalAmountText.setTag(null);
    this.totalCountText = (TextView) bindings[6];
    this.totalCountText.setTag(null);
    this.exportButton = (MaterialButton) bindings[7];
    this.exportButton.setTag(null);
    setRootTag(root);
    // listeners
    nextClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
    backClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
    exportClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
    previousClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
    markDirty();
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

  public void markDirty() {
    synchronized(this) {
      // 0x40 is part of every mask in executeBindings, so this forces a full pass: all four
      // observables are re-read and re-registered, and the listeners are attached.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration in executeBindings. Returning true marks
    // the binding dirty so that a rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onCountChanged((ObservableInt) object, fieldId);
      case 1 :
        return onAmountChanged((ObservableDouble) object, fieldId);
      case 2 :
        return onCheckedChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onTextChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onCountChanged(ObservableInt ViewModelSelectedCount, int fieldId) {
    // fieldId 0 is the whole-value change that the observable holders report from set. Any other
    // id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onAmountChanged(ObservableDouble ViewModelTotalPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCheckedChanged(ObservableBoolean ViewModelAllSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextChanged(ObservableField<String> ViewModelPriceDesc2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void bindViewModel(@Nullable RenewListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is contained in all four observable masks, so the next pass moves every registration
      // to the new model's observables. With a null model, the registrations are dropped and the
      // default values are shown.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void bindActions(@Nullable RenewActions ListActions) {
    this.mListActions = ListActions;
    synchronized(this) {
      // 0x20 is in no mask of executeBindings. New actions take effect because click handling
      // reads mListActions when a click arrives.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RenewListViewModel ViewModel = mViewModel;

    String ViewModelPriceDesc2Get = null;
    String stringTotalViewModelSelectedCountGet = null;
    String stringTotalViewModelTotalPriceGet = null;
    boolean ViewModelAllSelectedGet = false;

    // 0x5f covers every bit that needs a view-model read, and each inner mask combines one
    // observable bit with 0x10 and 0x40. For example, a selected-count change alone leaves 0x1, so
    // only the 0x51 block runs and only totalCountText is rewritten.
    if ((dirtyFlags & 0x5fL) != 0) {
      if ((dirtyFlags & 0x51L) != 0) {
        ObservableInt ViewModelSelectedCount = null;
        if (ViewModel != null) {
          // read ViewModel.getSelectedCount()
          ViewModelSelectedCount = ViewModel.getSelectedCount();
        }
        // Registering under id 0 moves the listener to the current observable, so replacing the
        // view model stops updates from the old one.
        updateRegistration(0, ViewModelSelectedCount);
        // read "共" + (ViewModel.getSelectedCount().get()) + "台车辆"
        stringTotalViewModelSelectedCountGet = "\u5171" + (ViewModelSelectedCount != null ? ViewModelSelectedCount.get() : 0) + "\u53f0\u8f66\u8f86";
      }
      if ((dirtyFlags & 0x52L) != 0) {
        ObservableDouble ViewModelTotalPrice = null;
        if (ViewModel != null) {
          // read ViewModel.getTotalPrice()
          ViewModelTotalPrice = ViewModel.getTotalPrice();
        }
        updateRegistration(1, ViewModelTotalPrice);
        // read ("￥") + (ViewModel.getTotalPrice().get())
        stringTotalViewModelTotalPriceGet = "\uffe5" + (ViewModelTotalPrice != null ? ViewModelTotalPrice.get() : 0.0);
      }
      if ((dirtyFlags & 0x54L) != 0) {
        ObservableBoolean ViewModelAllSelected = null;
        if (ViewModel != null) {
          // read ViewModel.getAllSelected()
          ViewModelAllSelected = ViewModel.getAllSelected();
        }
        updateRegistration(2, ViewModelAllSelected);
        if (ViewModelAllSelected != null) {
          ViewModelAllSelectedGet = ViewModelAllSelected.get();
        }
      }
      if ((dirtyFlags & 0x58L) != 0) {
        ObservableField<String> ViewModelPriceDesc2 = null;
        if (ViewModel != null) {
          // read ViewModel.getPriceDesc2()
          ViewModelPriceDesc2 = ViewModel.getPriceDesc2();
        }
        updateRegistration(3, ViewModelPriceDesc2);
        if (ViewModelPriceDesc2 != null) {
          ViewModelPriceDesc2Get = ViewModelPriceDesc2.get();
        }
      }
    }
    if ((dirtyFlags & 0x54L) != 0) {

      // The checkbox is unchecked when the view model or its flag is absent.
      CompoundButtonBindingAdapter.setChecked(this.selectAllCheck, ViewModelAllSelectedGet);
    }
    // Listeners are attached only on a full invalidate, because they never change after
    // construction.
    if ((dirtyFlags & 0x40L) != 0) {

      this.selectAllCheck.setOnClickListener(backClickListener);
      this.filterAllButton.setOnClickListener(previousClickListener);
      this.filterExpiredButton.setOnClickListener(nextClickListener);
      this.exportButton.setOnClickListener(exportClickListener);
    }
    if ((dirtyFlags & 0x58L) != 0) {

      // The price description is written as the text of filterRenewButton.
      TextViewBindingAdapter.setText(this.filterRenewButton, ViewModelPriceDesc2Get);
    }
    if ((dirtyFlags & 0x52L) != 0) {

      TextViewBindingAdapter.setText(this.totalAmountText, stringTotalViewModelTotalPriceGet);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      TextViewBindingAdapter.setText(this.totalCountText, stringTotalViewModelSelectedCountGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // listActions
    RenewActions ListActions = mListActions;
    // viewModel
    RenewListViewModel ViewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull1 = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull2 = false;
    // listActions != null
    boolean listActionsJavaLangObjectNull = false;
    // listActions != null
    boolean listActionsJavaLangObjectNull1 = false;



    // Each case checks for null, so a click before bindViewModel or bindActions does nothing
    // instead of throwing.
    switch(sourceId) {
      case 3: {





        viewModelJavaLangObjectNull2 = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull2) {


          ViewModel.next();
        }
        break;
      }
      case 1: {








        listActionsJavaLangObjectNull = (ListActions) != (null);
        if (listActionsJavaLangObjectNull) {


          // onBack receives the clicked view. The other actions take no argument.
          ListActions.onBack(callbackArg_0);
        }
        break;
      }
      case 4: {








        listActionsJavaLangObjectNull1 = (ListActions) != (null);
        if (listActionsJavaLangObjectNull1) {

          ListActions.onExport();
        }
        break;
      }
      case 2: {





        viewModelJavaLangObjectNull1 = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull1) {



          ViewModel.previous();
        }
        break;
      }
    }
  }
}
