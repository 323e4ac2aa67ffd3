/*
 * Fills a renew history row from a Renew.HistoryOrder and forwards taps on the row to a
 * RenewViewHolder. Each setter stores its variable, raises a dirty bit and requests a rebind: 0x1
 * is for the item and 0x2 for the view holder, while invalidateAll sets 0x4 for a full pass.
 * executeBindings later takes and clears those bits under the lock, derives every display value
 * from the item and writes the values to the views. Bits from 0x8 upward exist only in the local
 * copy and record which side of each condition was taken, so values needed by only one branch are
 * fetched just for that branch. Taps on the root reach _internalCallbackOnClick through
 * mCallback75.
 */
package net.peldevia.bsms.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import quasara.data.model.Renew;
import quasara.view.ui.renew.RenewViewHolder;

import net.peldevia.bsms.R;

@SuppressWarnings("unchecked")
public class RenewHistoryFragmentItemBindingImpl extends RenewHistoryFragmentItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only space is located by id and goes to slot 8; slots 1 to 7 are filled from views the
        // layout tagged for binding.
        sViewsWithIds.put(R.id.space, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public RenewHistoryFragmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, which are the root, seven bound views and space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RenewHistoryFragmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: tvTime is slot 1 and tvOrderNum slot 3,
        // while slots 2 and 4 stay private to this class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerview.setTag(null);
        this.tvCount.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with just 0x4, so the first pass runs every block,
        // including the one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by setVm alone, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        if (2 == variableId) {
            setItem((Renew.HistoryOrder) variable);
        }
        else if (9 == variableId) {
            setVm((RenewViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Renew.HistoryOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute every value derived from the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setVm(@Nullable RenewViewHolder Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies outside every mask that executeBindings tests, so a new view holder
            // triggers a pass that updates nothing; the holder is read only when the row is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // The bits are copied and cleared together under the lock, so a setter running during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        java.lang.String tvTimeText = null;
        java.lang.String itemPayTypeStr = null;
        int itemHasRefund = 0;
        boolean itemExpand = false;
        boolean itemTradeSuccess = false;
        java.lang.String itemOrderNum = null;
        java.lang.String tvOrderNumText = null;
        int itemDeviceCount = 0;
        java.lang.String tvCountText = null;
        int mboundView4Visibility = 0;
        int recyclerviewVisibility = 0;
        Drawable tvStateDrawableEnd = null;
        int tvStateTextColor = 0;
        java.lang.String totalPriceText = null;
        java.lang.String tradeStateDesc = null;
        java.lang.String tvStateText = null;
        // Read once into locals, so the whole pass works on one snapshot even if a setter replaces
        // a field meanwhile.
        Renew.HistoryOrder item = mItem;
        RenewViewHolder vm = mVm;

        // Runs when the item changed or on a full pass. With a null item every field keeps its
        // default, so the strings concatenate as "null" and the device count as 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    itemCreateTime = item.getCreateTime();
                    itemPayTypeStr = item.getPayTypeStr();
                    itemHasRefund = item.isHasRefund();
                    itemExpand = item.isExpand();
                    itemTradeSuccess = item.tradeSuccess();
                    itemOrderNum = item.getOrderNum();
                    itemDeviceCount = item.getDeviceCount();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemExpand) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x1000 marks a successful trade, which needs the total price, and 0x800 marks
                // any other trade, which needs the state description; only the one that is needed
                // is read below.
                if(itemTradeSuccess) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // The resource text is followed by the raw create time, with no formatting applied.
            tvTimeText = tvTime.getResources().getString(R.string.text_9_0_0_1120) + itemCreateTime;
            // 0 and 8 are View.VISIBLE and View.GONE, so the nested list shows only for an
            // expanded order.
            recyclerviewVisibility = ((itemExpand) ? (0) : (8));
            // The arrow drawable follows the same expanded flag as the list, so the arrow and the
            // list always agree.
            tvStateDrawableEnd = itemExpand ? AppCompatResources.getDrawable(tvState.getContext(), R.drawable.ic_triangle_arrow_expand) : AppCompatResources.getDrawable(tvState.getContext(), R.drawable.ic_triangle_arrow_unexpand);
            // Uses R.color.color_ef5a5a for a successful trade and R.color.color_838e96 otherwise.
            tvStateTextColor = itemTradeSuccess ? getColorFromResource(tvState, R.color.color_ef5a5a) : getColorFromResource(tvState, R.color.color_838e96);
            tvOrderNumText = tvOrderNum.getResources().getString(R.string.order_number_point) + itemOrderNum;
            // Example: a device count of 3 gives the resource text followed by "3".
            tvCountText = tvCount.getResources().getString(R.string.text_9_0_0_930) + itemDeviceCount;
            if((dirtyFlags & 0x5L) != 0) {
                // Only a value of exactly 1 counts as refunded; any other int hides the refund
                // view.
                if(itemHasRefund == 1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            mboundView4Visibility = ((itemHasRefund == 1) ? (0) : (8));
        }

        // Example: a successful trade with a total price of 12.5 yields the fixed prefix followed
        // by "12.5", because the double is concatenated without formatting.
        if ((dirtyFlags & 0x1000L) != 0) {

                double itemTotalPrice = 0.0;
                if (item != null) {
                    itemTotalPrice = item.getTotalPrice();
                }
                totalPriceText = "\uffe5" + itemTotalPrice;
        }
        // Runs only for an unsuccessful trade, so the description getter is never called while the
        // price is shown.
        if ((dirtyFlags & 0x800L) != 0) {

                if (item != null) {
                    tradeStateDesc = item.getTradeStateDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // a successful trade shows its total price, any other its state description
                tvStateText = ((itemTradeSuccess) ? (totalPriceText) : (tradeStateDesc));
        }
        // Only a full pass sets the listener, because mCallback75 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All values derived from the item are written in one block, so no view keeps a value
            // from the previous item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPayTypeStr);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.recyclerview.setVisibility(recyclerviewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, tvOrderNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvState, tvStateDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, tvStateText);
            this.tvState.setTextColor(tvStateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // sourceId is not checked because mCallback75, with id 1, is the only callback. If no view
        // holder is set, the tap does nothing.
        RenewViewHolder vm = mVm;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
