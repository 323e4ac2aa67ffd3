/*
 * Binds a pay-option card: it shows a detail item's description and price in two text views and
 * reports card clicks to the presenter with the pay item and detail. Setters mark bits and request
 * a rebind. executeBindings rewrites the text only when the detail changed or a full invalidate is
 * pending, and attaches the click listener only on a full invalidate. Nothing is observed, so a
 * change inside a detail object appears only after setPayItemDetail or invalidateAll.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.data.model.VasPayItem;
import quasara.view.ui.vas.VasPayPresenter;

import com.google.android.material.card.MaterialCardView;


/**
 * The single click wrapper calls back into _internalCallbackOnClick through this listener
 * interface.
 */
public class VasFragmentChildItemBindingImpl extends VasFragmentChildItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Created with id 1; the callback ignores the id because the card is the only clickable view.
     */
    private final View.OnClickListener clickListener;
    private final MaterialCardView cardView;
    private final TextView titleView;
    private final TextView descView;
    /**
     * Bits: 0x1 pay item, 0x2 presenter, 0x4 detail, 0x8 full invalidate; they are read and
     * written only while holding the lock on this.
     */
    private long mDirtyFlags;

    public VasFragmentChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the card at 0, the title at 1 and the description at 2, found without an id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VasFragmentChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Replaced by 0x8 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.descView = (android.widget.TextView) bindings[2];
        this.descView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // invalidate all bindings
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void setPayItemDetail(@Nullable VasPayItem.Item PayItemDetail) {
        this.payItemDetail = PayItemDetail;
        synchronized (this) {
            // Bit 0x4 is in mask 0xc, so a new detail rewrites both text views on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPayItem(@Nullable VasPayItem PayItem) {
        this.payItem = PayItem;
        synchronized (this) {
            // Bit 0x1 is in no mask tested by executeBindings; the pay item is read only when a
            // click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable VasPayPresenter Present) {
        this.presenter = Present;
        synchronized (this) {
            // Like the pay item, the presenter is read only at click time, so bit 0x2 causes no
            // view write.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 matches both the text mask 0xc and the listener test, so one pass fills the
            // texts and attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        VasPayItem payItem = this.payItem;
        VasPayPresenter presenter = this.presenter;
        VasPayItem.Item payItemDetail = this.payItemDetail;
        // Without a presenter the click is dropped; payItem and payItemDetail are passed as they
        // are, even when null.
        if (presenter != null) {
            presenter.onOptionSelected(payItem, payItemDetail);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing the flags under the lock lets a setter that runs during the
            // pass mark bits for another pass.
            mDirtyFlags = 0;
        }
        VasPayItem.Item payItemDetail = this.payItemDetail;
        String infoDesc = null;
        long payItemDetailDirty = dirtyFlags & 0xcL;
        String infoPriceShow;
        // A dirty but null detail leaves both strings null, so setPayItemDetail(null) clears the
        // title and the price.
        if (payItemDetailDirty != 0L && payItemDetail != null) {
            infoPriceShow = payItemDetail.getInfoPriceShow();
            infoDesc = payItemDetail.getInfoDesc();
        } else {
            infoPriceShow = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if (payItemDetailDirty != 0) {
            // titleView shows the detail's description and descView its price text.
            TextViewBindingAdapter.setText(this.titleView, infoDesc);
            TextViewBindingAdapter.setText(this.descView, infoPriceShow);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
