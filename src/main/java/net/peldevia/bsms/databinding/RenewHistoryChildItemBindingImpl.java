/*
 * Fills a row from a Renew.HistoryOrder.Item and its Renew.HistoryOrder using three dirty bits:
 * 0x1 for the item, 0x2 for the order and 0x4 for a full invalidate. The setters store the value,
 * set their bit and request a rebind. executeBindings then snapshots and clears the bits, computes
 * the texts and price color, and writes only the views whose inputs changed. The item drives the
 * four texts, and the order's tradeSuccess drives the price color and strikethrough.
 */
package net.peldevia.bsms.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.Renew;

import net.peldevia.bsms.R;

public class RenewHistoryChildItemBindingImpl extends RenewHistoryChildItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Without an id map, mapBindings fills slots 1 to 4 from the binding tags it finds on the four
    // text views.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public RenewHistoryChildItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void bindItem(@Nullable Renew.HistoryOrder.Item HistoryItem) {
    this.mHistoryItem = HistoryItem;
    synchronized(this) {
      // OR-ing keeps bits that are already pending, so an order set earlier in the same frame is
      // still refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void bindOrder(@Nullable Renew.HistoryOrder HistoryOrder) {
    this.mHistoryOrder = HistoryOrder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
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

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed inside the lock. A setter that runs during the rest of
      // this pass sets a fresh bit and causes another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Renew.HistoryOrder.Item historyItem = mHistoryItem;
    Renew.HistoryOrder historyOrder = mHistoryOrder;

    boolean historyOrderTradeSuccessJavaLangObjectNullBoolean = false;
    int historyOrderTradeSuccessJavaLangObjectNullBooleanViewColorColorEf5a5aViewColorColor838e96 = 0;
    String historyItemCarNum = null;
    boolean notTradeSuccess = false;
    String historyItemDeviceId = null;
    double historyItemPrice = 0.0;
    String stringPrice = null;
    String HistoryItemMap2Years = null;
    String stringYearLimitHistoryItemMap2Years = null;

    // 0x5 matches an item change or a full invalidate. A price of 12.5 becomes the prefix followed
    // by 12.5. A null item still produces text: the price shows 0.0 after the prefix, and the year
    // text ends in null.
    if ((dirtyFlags & 0x5L) != 0) {
      // read historyItem.carNum
      historyItemCarNum = (historyItem != null) ? historyItem.getCarNum() : null;
      // read historyItem.deviceId
      historyItemDeviceId = (historyItem != null) ? historyItem.getDeviceId() : null;
      // read historyItem.price
      historyItemPrice = (historyItem != null) ? historyItem.getPrice() : 0.0d;
      // read historyItem.map2Years
      HistoryItemMap2Years = (historyItem != null) ? historyItem.map2Years() : null;
      // read ("￥") + (historyItem.price)
      stringPrice = ("\uffe5") + (historyItemPrice);
      // read ("年限：") + (historyItem.map2Years)
      stringYearLimitHistoryItemMap2Years = ("\u5e74\u9650\uff1a") + (HistoryItemMap2Years);
    }
    // 0x6 matches an order change or a full invalidate. A null order leaves the flag false, so the
    // price gets the color_838e96 resource and strikethrough receives true.
    if ((dirtyFlags & 0x6L) != 0) {

      if(historyOrder != null) {
        // read historyOrder.tradeSuccess()
        historyOrderTradeSuccessJavaLangObjectNullBoolean = (boolean) historyOrder.tradeSuccess();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(historyOrderTradeSuccessJavaLangObjectNullBoolean) {
                dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
        }
      }
      // read !(historyOrder.tradeSuccess())
      notTradeSuccess = !historyOrderTradeSuccessJavaLangObjectNullBoolean;

      // The color is resolved from priceText's resources at bind time: color_ef5a5a when
      // tradeSuccess is true, color_838e96 otherwise.
      historyOrderTradeSuccessJavaLangObjectNullBooleanViewColorColorEf5a5aViewColorColor838e96 = ((historyOrderTradeSuccessJavaLangObjectNullBoolean) ? (getColorFromResource(priceText, R.color.color_ef5a5a)) : (getColorFromResource(priceText, R.color.color_838e96)));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.carNumText, historyItemCarNum);
      TextViewBindingAdapter.setText(this.deviceIdText, historyItemDeviceId);
      TextViewBindingAdapter.setText(this.priceText, stringPrice);
      TextViewBindingAdapter.setText(this.yearLimitText, stringYearLimitHistoryItemMap2Years);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.priceText.setTextColor(historyOrderTradeSuccessJavaLangObjectNullBooleanViewColorColorEf5a5aViewColorColor838e96);
      quasara.bind.adapter.TextViewAdapterKt.strikethrough(this.priceText, notTradeSuccess);
    }
  }

  @SuppressLint({"RestrictedApi", "VisibleForTests"})
  private RenewHistoryChildItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slots come from the layout's tags: 1 carNumText, 2 yearLimitText, 3 deviceIdText, 4
    // priceText. The arguments follow the superclass constructor order, not the slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.carNumText.setTag(null);
    this.deviceIdText.setTag(null);
    this.priceText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.yearLimitText.setTag(null);
    setRootTag(root);
    // Sets only 0x4, which both masks in executeBindings include, so the first pass fills every
    // view even before any data is set.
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
