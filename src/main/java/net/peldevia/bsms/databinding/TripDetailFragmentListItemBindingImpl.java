/*
 * Binds one trip detail row: the log date, a km text and an ignition-count text built from a
 * TripDetailItem. Clicking the row calls PresenterDetail.onItemClick with the current item.
 * Neither variable is observable, so the texts change only through setItem or invalidateAll. Bits
 * in mDirtyFlags mark which parts executeBindings must refresh.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripDetailFragmentListItemBindingImpl extends TripDetailFragmentListItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Built with source id 1 and attached to the root row; it routes clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public TripDetailFragmentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged slots: the root row and three text views, with no views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TripDetailFragmentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit, 0x1 a new item and 0x2 a new presenter.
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
        // Variable id 2 maps to the item and id 7 to the presenter; other ids return false.
        if (2 == variableId) {
            setItem((quasara.data.model.ReportModel.TripDetailItem) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.report.trip.PresenterDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable quasara.data.model.ReportModel.TripDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in mask 0x5, so a new item refreshes all three texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.report.trip.PresenterDetail Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask. The presenter is read only at click time, so setting it
            // rebinds no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetAccOpenTimes = null;
        quasara.data.model.ReportModel.TripDetailItem item = mItem;
        java.lang.String itemAccOpenTimesText = null;
        java.lang.String itemKmText = null;
        java.lang.String itemGetKm = null;
        java.lang.String itemKmPrefixText = null;
        java.lang.String itemGetLogDate = null;

        // Mask 0x5 covers a new item (0x1) and the full bind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three getters are skipped and the values stay null. Java
                // string joining then turns the nulls into the text "null" in the prefixed
                // strings.
                if (item != null) {
                    // read item.accOpenTimes
                    itemGetAccOpenTimes = item.getAccOpenTimes();
                    // read item.km
                    itemGetKm = item.getKm();
                    // read item.logDate
                    itemGetLogDate = item.getLogDate();
                }


                // read ("点火："+item.accOpenTimes)
                itemAccOpenTimesText = ("点火："+itemGetAccOpenTimes);
                // read ("里程："+item.km)
                itemKmPrefixText = ("里程："+itemGetKm);


                // read ("里程："+item.km) + ("km")
                itemKmText = (itemKmPrefixText) + ("km");
        }
        // The click listener is attached only on the full bind; it reads presenter and item itself
        // when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
        // Example: km "12.5" gives "里程：12.5km" in mboundView2, and accOpenTimes "3" gives "点火：3"
        // in mboundView3.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetLogDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemKmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAccOpenTimesText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        quasara.view.report.trip.PresenterDetail presenter = mPresenter;
        // item
        quasara.data.model.ReportModel.TripDetailItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both fields are read at click time, so the click always uses the latest setters, even
        // before a rebind has run.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The item is passed even when it is null; only a null presenter stops the call.
            presenter.onItemClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
