/*
 * Fills one device line of a renew history row. Texts come from a Renew.HistoryOrder.Item, and the
 * price's color and strikethrough come from combining the parent order's trade flags with the
 * item's refund state. setItem raises bit 0x1, setOrder bit 0x2 and invalidateAll bit 0x4.
 * executeBindings copies and clears these bits under the lock, recomputes the item texts for 0x1
 * or 0x4 and recomputes the price styling for any of the three, because the styling reads both
 * variables. Higher bits exist only in the local copy and record branch outcomes, so the refund
 * state is fetched only when a trade flag makes it matter.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.Renew;

import net.peldevia.bsms.R;

@SuppressWarnings("unchecked")
public class RenewHistoryFragmentItemChildBindingImpl extends RenewHistoryFragmentItemChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five slots are filled from views the layout tagged for binding; the
        // setTag(null) calls in the constructor clear those tags once the views are found.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RenewHistoryFragmentItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, which are the root and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RenewHistoryFragmentItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so tvYears (slot 2) is passed last even
        // though its slot comes before tvDeviceId (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarNum.setTag(null);
        this.tvDeviceId.setTag(null);
        this.tvPrice.setTag(null);
        this.tvYears.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x4, so the first pass runs both
                // the text block and the styling block.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 go to the two setters; any other id returns false.
        if (2 == variableId) {
            setItem((Renew.HistoryOrder.Item) variable);
        }
        else if (3 == variableId) {
            setOrder((Renew.HistoryOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Renew.HistoryOrder.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setOrder(@Nullable Renew.HistoryOrder Order) {
        this.mOrder = Order;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask but not the 0x5 mask, so a new order restyles the price
            // without rewriting the item texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Copying and clearing together under the lock means a setter called during this pass
            // schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemPrice = 0.0;
        java.lang.String itemYears = null;
        java.lang.String itemCarNum = null;
        java.lang.String itemDeviceId = null;
        java.lang.String tvYearsText = null;
        java.lang.String tvPriceText = null;
        boolean orderTradeLine = false;
        boolean orderTradeSuccess = false;
        boolean itemNotRefunded = false;
        boolean priceStruck = false;
        int tvPriceTextColor = 0;
        Renew.HistoryOrder.Item item = mItem;
        Renew.HistoryOrder order = mOrder;

        // With a null item the defaults remain, so the years text ends in "null" and the price
        // text in "0.0".
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    itemCarNum = item.getCarNum();
                    itemDeviceId = item.getDeviceId();
                    itemYears = item.map2Years();
                    itemPrice = item.getPrice();
                }

                tvYearsText = "\u5e74\u9650\uff1a" + itemYears;
                // Example: a price of 99.0 becomes the fixed prefix followed by "99.0", because
                // the double is not formatted.
                tvPriceText = "\uffe5" + itemPrice;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // A null order leaves both flags false. The price is then struck through and drawn
                // in R.color.color_838e96.
                if (order != null) {
                    orderTradeLine = order.tradeLine();
                    orderTradeSuccess = order.tradeSuccess();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderTradeLine) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(orderTradeSuccess) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Bit 0x100 or 0x400 means at least one trade flag is true. Only then can the refund state
        // change the result, so isRefund is read just in that case.
        if (((dirtyFlags & 0x500L) != 0)) {

                int itemIsRefund = 0;
                if (item != null) {
                    itemIsRefund = item.isRefund();
                }
                // Only exactly 0 counts as not refunded; any other int is treated as refunded.
                itemNotRefunded = itemIsRefund == 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: with trade line true, trade success true and isRefund 0, both results
                // are true, so the price is plain and drawn in R.color.color_ef5a5a. With isRefund
                // 1 both results are false, so the price is struck through in
                // R.color.color_838e96.
                boolean tradeLineNotRefunded = orderTradeLine ? itemNotRefunded : false;
                boolean tradeSuccessNotRefunded = orderTradeSuccess ? itemNotRefunded : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(tradeLineNotRefunded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(tradeSuccessNotRefunded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

        // the price is struck through unless the order is in the trade line and the item was not refunded
        priceStruck = !tradeLineNotRefunded;
        tvPriceTextColor = tradeSuccessNotRefunded ? (getColorFromResource(tvPrice, R.color.color_ef5a5a)) : (getColorFromResource(tvPrice, R.color.color_838e96));
        }
        // Texts are written only when the item changed or on a full pass.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNum, itemCarNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceId, itemDeviceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYears, tvYearsText);
        }
        // Styling is reapplied on any change because it depends on both the order and the item.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvPrice.setTextColor(tvPriceTextColor);
            // Passes the computed flag to the strikethrough binding adapter for tvPrice.
            quasara.bind.adapter.TextViewAdapterKt.strikethrough(this.tvPrice, priceStruck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
