/*
 * Shows a trip summary: the attendance day count, the accumulated work time and a formatted km
 * count. These come from the TripReportDetail held in vm.extraInfo. That ObservableField is
 * watched as slot 0, so a new value refreshes the three texts. The fragment container view is
 * mapped by id into slot 4 and handed to the superclass unchanged. Setters and the field listener
 * only set bits, and executeBindings applies them.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

public class TripDetailActivityBindingImpl extends TripDetailActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the fragment container is found by id. It gets slot 4, after the four tagged views in
     * slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 4);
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

    public TripDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views plus the container mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TripDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which vm.extraInfo uses; bindings[4] becomes the public
        // fragmentContainerView.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit. 0x2 is a new vm and 0x1 a change in extraInfo, and all
                // three fall under mask 0x7.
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
        // Only variable id 9, the view model, is accepted; other ids return false.
        if (9 == variableId) {
            setVm((quasara.view.report.trip.TripDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.report.trip.TripDetailViewModel Vm) {
        // Sets bit 0x2 and requests a rebind, so the texts change on the next pass and not at this
        // call.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.extraInfo; no other slot is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExtraInfo((androidx.databinding.ObservableField<quasara.data.model.ExtraInfoModel.TripReportDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExtraInfo(androidx.databinding.ObservableField<quasara.data.model.ExtraInfoModel.TripReportDetail> VmExtraInfo, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so changes that arrive during this
        // pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExtraInfo0KmCountText = null;
        double vmExtraInfo0KmCount = 0.0;
        quasara.data.model.ExtraInfoModel.TripReportDetail vmExtraInfo0 = null;
        java.lang.String vmExtraInfo0AccWorkTimeCount = null;
        java.lang.String vmExtraInfo0AttendanceDayCount = null;
        // mVm is read once, so one consistent view model is used for the whole pass.
        quasara.view.report.trip.TripDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<quasara.data.model.ExtraInfoModel.TripReportDetail> vmExtraInfo = null;

        // All three bits lead to the same work, so any change rereads the whole chain from vm to
        // the detail.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.extraInfo
                    vmExtraInfo = vm.getExtraInfo();
                }
                // Moves the listener to the current ObservableField. A replaced vm is followed,
                // and a null field drops the listener.
                updateRegistration(0, vmExtraInfo);


                if (vmExtraInfo != null) {
                    // read vm.extraInfo.get()
                    vmExtraInfo0 = vmExtraInfo.get();
                }


                // If vm, extraInfo or its value is null, the two strings stay null and kmCount
                // stays 0.0, so the km text is still built from 0.0.
                if (vmExtraInfo0 != null) {
                    // read vm.extraInfo.get().accWorkTimeCount
                    vmExtraInfo0AccWorkTimeCount = vmExtraInfo0.getAccWorkTimeCount();
                    // read vm.extraInfo.get().kmCount
                    vmExtraInfo0KmCount = vmExtraInfo0.getKmCount();
                    // read vm.extraInfo.get().attendanceDayCount
                    vmExtraInfo0AttendanceDayCount = vmExtraInfo0.getAttendanceDayCount();
                }


                // read @string/common_format_two_digits
                vmExtraInfo0KmCountText = mboundView3.getResources().getString(R.string.common_format_two_digits, vmExtraInfo0KmCount);
        }

        // All three texts are written together. A null string passed to
        // TextViewBindingAdapter.setText clears the text view.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmExtraInfo0AttendanceDayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmExtraInfo0AccWorkTimeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmExtraInfo0KmCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
