/*
 * Fills one trip report list row from a ReportModel.TripItem. Car number, attendance day,
 * accumulated work time and a km figure go into four text views, and a tap on the whole row is
 * sent to the Presenter together with that item. setItem and setPresenter set bits in mDirtyFlags
 * and request a rebind. executeBindings swaps the flags out under the lock and rereads the item
 * only when its bit or a full refresh is set. Nothing below the variable level is observed, so
 * changes inside an existing item show only after setItem is called again.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TripReportFragmentListItemBindingImpl extends TripReportFragmentListItemBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback78;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TripReportFragmentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per bound view; no extra view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TripReportFragmentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 presenter, 0x2 item and 0x4 full refresh; executeBindings
                // tests only 0x2 and 0x4.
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
        if (7 == variableId) {
            setPresenter((quasara.view.report.trip.Presenter) variable);
        }
        else if (2 == variableId) {
            setItem((quasara.data.model.ReportModel.TripItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable quasara.view.report.trip.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings matches 0x1, since the click handler reads mPresenter
            // when the row is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setItem(@Nullable quasara.data.model.ReportModel.TripItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No ObservableField is registered here, so there is never a field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetAttendanceDay = null;
        quasara.view.report.trip.Presenter presenter = mPresenter;
        quasara.data.model.ReportModel.TripItem item = mItem;
        java.lang.String itemKmJavaLangStringKmString = null;
        java.lang.String itemGetCarNum = null;
        java.lang.String itemKm = null;
        java.lang.String itemGetAccWorkTime = null;

        // 0x6 covers a new item or a full refresh; with a null item none of its getters are
        // called.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.getAccWorkTime()
                    itemGetAccWorkTime = item.getAccWorkTime();
                    // read item.getCarNum()
                    itemGetCarNum = item.getCarNum();
                    // read item.km
                    itemKm = item.getKm();
                    // read item.getAttendanceDay()
                    itemGetAttendanceDay = item.getAttendanceDay();
                }


                // read item.km + "km"
                itemKmJavaLangStringKmString = itemKm + "km";
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The row listener is set only on a full refresh and is not tied to the current item,
            // which is read at click time.
            this.mboundView0.setOnClickListener(mCallback78);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetCarNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetAttendanceDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetAccWorkTime);
            // Example: getKm() returning "12.5" shows "12.5km" in mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemKmJavaLangStringKmString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        quasara.view.report.trip.Presenter presenter = mPresenter;
        // item
        quasara.data.model.ReportModel.TripItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // Passes mItem as it is at tap time, which may be null if no item was set; without a
        // presenter the tap is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onItemClick(item);
        }
    }
}
