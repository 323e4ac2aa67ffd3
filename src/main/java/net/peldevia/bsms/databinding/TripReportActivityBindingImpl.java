/*
 * Drives the trip report screen from its view model. It fills a car count text and a car run count
 * text, sets the date button's text, sets the car filter button's checked state and label, and
 * forwards both buttons' clicks to the Presenter. Every input change sets a bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings then takes and clears those bits in
 * one step, rereads only the parts of vm whose bits are set, and pushes them into the views. Four
 * ObservableField slots (date value, car run count, filter car, car count) are registered again
 * each time they are read, so a later set on any of them comes back through onFieldChange into the
 * same flags.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TripReportActivityBindingImpl extends TripReportActivityBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fragment container has an id but no binding expression, so it is mapped to slot 5,
        // after the five bound views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peldevia.bsms.R.id.fragment_container_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TripReportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of 6 entries, indexed as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripReportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCallback15 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x40 and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 date value, 0x2 car run count, 0x4 filter car, 0x8 car count,
     * 0x10 vm, 0x20 presenter and 0x40 full refresh; 0x80 and 0x100 appear only in the local copy
     * inside executeBindings. Setting just 0x40 still refreshes everything, because the masks
     * tested in executeBindings include it and 0x80 is derived from one of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags, including 0x20
            // from a presenter change that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 9 and 7 select vm and presenter; any other id returns false, telling the
        // caller this layout does not declare it.
        if (9 == variableId) {
            setVm((quasara.view.report.trip.TripReportViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.report.trip.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable quasara.view.report.trip.TripReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every vm mask, so a new view model rereads all four fields and moves
            // their listeners off the previous model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPresenter(@Nullable quasara.view.report.trip.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x20; clicks read mPresenter when they happen,
            // so a new presenter needs no view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 date value, 1 car run count, 2
        // filter car, 3 car count. A true result tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCarRunCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFilterCar((androidx.databinding.ObservableField<com.dorrora.common.model.Car>) object, fieldId);
            case 3 :
                return onChangeVmCarCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateValue(androidx.databinding.ObservableField<java.lang.String> VmDateValue, int fieldId) {
        // ObservableField reports fieldId 0 when its whole value is set; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarRunCount(androidx.databinding.ObservableField<java.lang.String> VmCarRunCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterCar(androidx.databinding.ObservableField<com.dorrora.common.model.Car> VmFilterCar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarCount(androidx.databinding.ObservableField<java.lang.String> VmCarCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, changes that arrive during
            // this pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateValueGet = null;
        java.lang.String vmCarRunCountGet = null;
        java.lang.String vmCarCountGet = null;
        java.lang.String vmFilterCarCarNum = null;
        quasara.view.report.trip.TripReportViewModel vm = mVm;
        quasara.view.report.trip.Presenter presenter = mPresenter;
        boolean vmFilterCarNull1 = false;
        com.dorrora.common.model.Car vmFilterCarGet = null;
        boolean vmFilterCarNull = false;
        androidx.databinding.ObservableField<java.lang.String> vmDateValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmCarRunCount = null;
        androidx.databinding.ObservableField<com.dorrora.common.model.Car> vmFilterCar = null;
        androidx.databinding.ObservableField<java.lang.String> vmCarCount = null;

        // 0x5f is the union of the four field masks below (0x51, 0x52, 0x54, 0x58), so vm is read
        // only when at least one of them can match.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.dateValue
                        vmDateValue = vm.getDateValue();
                    }
                    // Runs even when vm or the field is null; this moves slot 0 to the current
                    // ObservableField or clears it, so sets on an old field stop marking this
                    // binding dirty.
                    updateRegistration(0, vmDateValue);


                    if (vmDateValue != null) {
                        // read vm.dateValue.get()
                        dateValueGet = vmDateValue.get();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.carRunCount
                        vmCarRunCount = vm.getCarRunCount();
                    }
                    updateRegistration(1, vmCarRunCount);


                    if (vmCarRunCount != null) {
                        // read vm.carRunCount.get()
                        vmCarRunCountGet = vmCarRunCount.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.filterCar
                        vmFilterCar = vm.getFilterCar();
                    }
                    updateRegistration(2, vmFilterCar);


                    if (vmFilterCar != null) {
                        // read vm.filterCar.get()
                        vmFilterCarGet = vmFilterCar.get();
                    }


                    // read vm.filterCar.get() != null
                    vmFilterCarNull = (vmFilterCarGet) != (null);
                    // read vm.filterCar.get() == null
                    vmFilterCarNull1 = (vmFilterCarGet) == (null);
                // Stores the null check as a branch bit in the local copy, 0x100 when no car is
                // selected and 0x80 when one is, so carNum is read only in the non-null case.
                if((dirtyFlags & 0x54L) != 0) {
                    if(vmFilterCarNull1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.carCount
                        vmCarCount = vm.getCarCount();
                    }
                    updateRegistration(3, vmCarCount);


                    if (vmCarCount != null) {
                        // read vm.carCount.get()
                        vmCarCountGet = vmCarCount.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80L) != 0) {

                // With a Car selected, 0x80 was set above and its carNum is copied here; with none
                // selected, this block is skipped and vmFilterCarCarNum stays null.
                if (vmFilterCarGet != null) {
                    // read vm.filterCar.get().carNum
                    vmFilterCarCarNum = vmFilterCarGet.carNum;
                }
        }
        // The label falls back to a fixed placeholder string when no car is selected; otherwise it
        // is the carNum read above.
        if ((dirtyFlags & 0x54L) != 0) {

                // read vm.filterCar.get() == null ? "车牌" : vm.filterCar.get().carNum
                vmFilterCarCarNum = ((vmFilterCarNull1) ? ("车牌") : (vmFilterCarCarNum));
        }
        // batch finished
        if ((dirtyFlags & 0x58L) != 0) {

            // Each text view is updated only when its own field, vm or a full refresh is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCarCountGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCarRunCountGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh; they never need replacing because
            // they look up mPresenter at click time.
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The date value is shown on the same button whose click calls onSelectDate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dateValueGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Example: filterCar set to null leaves the car button unchecked with the placeholder
            // label; setting a Car checks the button and shows its carNum.
            this.mboundView4.setChecked(vmFilterCarNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmFilterCarCarNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                quasara.view.report.trip.Presenter presenter = mPresenter;


                // With no presenter set, the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSelectDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                quasara.view.report.trip.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                // Same as case 1, but for the car button, which calls onSelectCar.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onSelectCar();
                }
                break;
            }
        }
    }
}
