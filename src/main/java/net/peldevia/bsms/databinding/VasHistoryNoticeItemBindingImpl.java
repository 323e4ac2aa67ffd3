/*
 * Fills one order row from a VasOrder. setItem stores the order, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under a
 * lock. If either bit is set, it reads the order's fields, builds the display strings and writes
 * all seven TextViews at once. A null order still produces text, built from default field values.
 */
package net.peldevia.bsms.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.VasOrder;
import quasara.text.SpannableUtilsKt;

import net.peldevia.bsms.R;

public class VasHistoryNoticeItemBindingImpl extends VasHistoryNoticeItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map is needed: mapBindings finds all eight views through their binding tags rather
        // than through view ids.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public VasHistoryNoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root in slot 0 and seven text views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VasHistoryNoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 time, 2 order number, 3 title, 4 price, 5 count, 6 pay type, 7 trade
        // state. The arguments follow the parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view's tag is cleared once mapping has read it, so the views end up with no tag.
        this.tvCount.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvPayType.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTradeState.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row shows default text even before an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh without a new item. executeBindings treats it
                // the same as 0x1, because it tests against 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "item" variable
        if (2 == variableId) {
            setItem((VasOrder) variable);
        }
        else {
            // Any other variable id is rejected and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VasOrder Item) {
        // The field is written before the dirty bit and the rebind request, so the pending pass
        // reads the new order.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 (the item) before the views are actually updated.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemCreateTime = null;
        int itemPayType = 0;
        String itemPayItemTitle = null;
        int itemPayCount = 0;
        String itemOrderNum = null;
        String itemTradeStateDesc = null;
        float itemPrice = 0.0f;
        boolean itemPayTypeIsOne = false;
        String timeText = null;
        String countText = null;
        SpannableString orderNoText = null;
        String priceText = null;
        String payTypeText = null;

        synchronized(this) {
            // Copies and clears the flags together under the lock. A setItem that arrives during
            // the pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VasOrder item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null order, the locals keep their defaults: null strings, 0 counts and
                // price 0.0f.
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.payType
                    itemPayType = item.getPayType();
                    // read item.payItemTitle
                    itemPayItemTitle = item.getPayItemTitle();
                    // read item.payCount
                    itemPayCount = item.getPayCount();
                    // read item.orderNum
                    itemOrderNum = item.getOrderNum();
                    // read item.tradeStateDesc
                    itemTradeStateDesc = item.getTradeStateDesc();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // A null create time still concatenates, giving the resource text followed by
                // "null".
                timeText = tvTime.getResources().getString(R.string.text_9_0_0_1120) + itemCreateTime;
                // Any pay type other than 1, including the default 0, selects text_9_0_0_1122
                // below.
                itemPayTypeIsOne = itemPayType == 1;
                // An int plus a string gives its decimal form followed by a fixed suffix
                // character; a count of 3 gives "3" and then that character.
                countText = itemPayCount + "\u6761";
                // Passes the order number and a colour string to colorOfWithPrefix, which returns
                // the SpannableString shown in tvOrderNo.
                orderNoText = SpannableUtilsKt.colorOfWithPrefix(itemOrderNum, "#717E87");
                // Float concatenation follows Float.toString: 12.5f gives "12.5" and 10f gives
                // "10.0", each after the fixed prefix character.
                priceText = "\uffe5" + itemPrice;
                // Records which branch of payType == 1 was taken, in bits 0x8 (true) and 0x4
                // (false) of the local flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemPayTypeIsOne) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read item.payType == 1 ? text_9_0_0_1121 : text_9_0_0_1122
                payTypeText = tvPayType.getResources().getString(itemPayTypeIsOne ? R.string.text_9_0_0_1121 : R.string.text_9_0_0_1122);
        }
        // All seven views are written together. A change to any field therefore refreshes the
        // whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, countText);
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNoText);
            TextViewBindingAdapter.setText(this.tvPayType, payTypeText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            TextViewBindingAdapter.setText(this.tvTitle, itemPayItemTitle);
            TextViewBindingAdapter.setText(this.tvTradeState, itemTradeStateDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.payType == 1 is false
        flag 3 (0x8L): item.payType == 1 is true
    flag mapping end*/
}
