/*
 * Connects a renew list view model and an actions presenter to the views of one inflated layout.
 * Setters and observable change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then re-reads only the observables whose
 * own bit, vm bit or all-views bit is set. It then re-registers listeners on those observables and
 * pushes their values into the check box and text views. Four click listeners are built once in
 * the constructor and forward to _internalCallbackOnClick, which reads vm and presenter at the
 * moment of the click.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.renew.RenewActions;
import quasara.view.ui.renew.RenewListViewModel;

import net.peldevia.bsms.R;
import net.peldevia.bsms.generated.callback.OnClickListener;

/**
 * Binds RenewListViewModel and RenewActions to the fragment layout. Dirty bits, listed in the flag
 * mapping, record what changed, and executeBindings refreshes only the views whose bits are set.
 */
public class RenewListFragmentBindingImpl extends RenewListFragmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no expressions to slots 8 to 15 of the bindings array.
        // Slots 0 to 7 hold the tagged views that the constructor reads and whose tags it then
        // clears.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are reachable only through slots 2 to 7. executeBindings gives them click
     * listeners or text, but they have no public field.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on: mCallback35 is
     * 1, mCallback36 is 2, mCallback37 is 3 and mCallback38 is 4. The digits in a field's name are
     * not its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public RenewListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, covering slots 0 to 15 for every view this class
        // touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RenewListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one listener slot per observable; slots 0 to 3 match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            );
        // The tags were only needed to find the views, so they are cleared. setRootTag then marks
        // the root as belonging to this binding.
        this.checkAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 3);
        mCallback35 = new OnClickListener(this, 1);
        mCallback38 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 2);
        // Queues the first full bind. Until it runs, the views show the values written in the
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every mask tested in executeBindings includes 0x40, so the
                // next pass runs every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. This includes the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 7 are the ones the two setters pass to notifyPropertyChanged. Any other id
        // leaves both fields untouched and returns false.
        if (9 == variableId) {
            setVm((RenewListViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((RenewActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RenewListViewModel Vm) {
        // Setting 0x10 forces every observable branch in executeBindings to re-read from the new
        // model, because 0x10 is part of masks 0x51, 0x52, 0x54 and 0x58.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RenewActions Presenter) {
        // Bit 0x20 is in no mask in executeBindings, so a new presenter causes a pass that updates
        // no view. Clicks still use it, because the handler reads mPresenter when it runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the count, 1 the price, 2 the
        // all-selected flag and 3 the price description. Returning true makes the base class
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalCar((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTotalPrice((androidx.databinding.ObservableDouble) object, fieldId);
            case 2 :
                return onChangeVmAllCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmAllRenewYearDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalCar(androidx.databinding.ObservableInt VmTotalCar, int fieldId) {
        // Only fieldId 0 marks the observable dirty. Any other field id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(androidx.databinding.ObservableDouble VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects just the price read and the mboundView5 text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllCheck(androidx.databinding.ObservableBoolean VmAllCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects just the all-selected read and the checkAll state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllRenewYearDesc(androidx.databinding.ObservableField<java.lang.String> VmAllRenewYearDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects just the description read and the mboundView3 text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If vm or an observable is null, the defaults stay in use: count 0, price 0.0, unchecked
        // and a null description.
        java.lang.String vmTotalCarJavaLangStringCommaVmTotalCarGetAndVmTotalCarJavaLangStringComma = null;
        double vmTotalPriceGet = 0.0;
        androidx.databinding.ObservableInt vmTotalCar = null;
        int vmTotalCarGet = 0;
        androidx.databinding.ObservableDouble vmTotalPrice = null;
        boolean vmAllCheckGet = false;
        androidx.databinding.ObservableBoolean vmAllCheck = null;
        java.lang.String vmTotalCarJavaLangStringComma = null;
        java.lang.String vmTotalPriceJavaLangStringComma = null;
        java.lang.String vmAllRenewYearDescGet = null;
        RenewListViewModel vm = mVm;
        RenewActions presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> vmAllRenewYearDesc = null;

        // 0x5f is the union of the four observable bits, 0x10 and 0x40. When only 0x20 is set, all
        // reads are skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is count bit 0x1 plus 0x10 plus 0x40. With getSelectedCount holding 3,
            // mboundView6 shows the leading literal, then "3", then the trailing literal. With no
            // model, the number shown is 0.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.totalCar
                        vmTotalCar = vm.getSelectedCount();
                    }
                    // This runs even when vmTotalCar is null, so slot 0 drops any listener left on
                    // an old model and follows whatever the current vm returns.
                    updateRegistration(0, vmTotalCar);


                    if (vmTotalCar != null) {
                        // read vm.totalCar.get()
                        vmTotalCarGet = vmTotalCar.get();
                    }


                    // read ("共") + (vm.totalCar.get())
                    vmTotalCarJavaLangStringCommaVmTotalCarGetAndVmTotalCarJavaLangStringComma = ("共") + (vmTotalCarGet);


                    // read ("共") + (vm.totalCar.get()) + ("台车辆")
                    vmTotalCarJavaLangStringComma = vmTotalCarJavaLangStringCommaVmTotalCarGetAndVmTotalCarJavaLangStringComma + ("台车辆");
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.totalPrice
                        vmTotalPrice = vm.getTotalPrice();
                    }
                    updateRegistration(1, vmTotalPrice);


                    // The price is a double joined to a string, so Java's double formatting
                    // applies: 12.5 gives "￥12.5", 100 gives "￥100.0" and a missing model gives
                    // "￥0.0".
                    if (vmTotalPrice != null) {
                        // read vm.totalPrice.get()
                        vmTotalPriceGet = vmTotalPrice.get();
                    }


                    // read ("￥") + (vm.totalPrice.get())
                    vmTotalPriceJavaLangStringComma = ("￥") + (vmTotalPriceGet);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (vm != null) {
                        // read vm.allCheck
                        vmAllCheck = vm.getAllSelected();
                    }
                    // Slot 2 watches getAllSelected, so a change there sets bit 0x4 through
                    // onChangeVmAllCheck.
                    updateRegistration(2, vmAllCheck);


                    if (vmAllCheck != null) {
                        // read vm.allCheck.get()
                        vmAllCheckGet = vmAllCheck.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (vm != null) {
                        // read vm.allRenewYearDesc
                        vmAllRenewYearDesc = vm.getPriceDesc();
                    }
                    // If the model or the observable is null, vmAllRenewYearDescGet stays null and
                    // mboundView3 is given null text.
                    updateRegistration(3, vmAllRenewYearDesc);


                    if (vmAllRenewYearDesc != null) {
                        // read vm.allRenewYearDesc.get()
                        vmAllRenewYearDescGet = vmAllRenewYearDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAll, vmAllCheckGet);
        }
        // Listeners are attached only on a full invalidate. A new vm or presenter needs no
        // re-attach, because the handler reads both fields at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.checkAll.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView7.setOnClickListener(mCallback38);
        }
        // Each view update uses the same mask as the read that produced its value, so a view
        // changes only when its source may have changed.
        if ((dirtyFlags & 0x58L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAllRenewYearDescGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTotalPriceJavaLangStringComma);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTotalCarJavaLangStringComma);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        RenewListViewModel vm = mVm;
        // presenter
        RenewActions presenter = mPresenter;



        // Source ids come from the constructor: 1 is checkAll, 2 is mboundView2, 3 is mboundView4
        // and 4 is mboundView7. vm and presenter were copied into locals above, so each null check
        // and call use the same reference. If the target is null, the click does nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    vm.next();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {



                    // The presenter receives the clicked check box itself as the argument.
                    presenter.onCheckAllChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Only the presenter handles mboundView7. The model is not called for this
                    // source.
                    presenter.onPayClick();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // mboundView2 goes to the model, like mboundView4 in case 3. Neither of them
                    // uses the presenter.
                    vm.previous();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.totalCar
        flag 1 (0x2L): vm.totalPrice
        flag 2 (0x4L): vm.allCheck
        flag 3 (0x8L): vm.allRenewYearDesc
        flag 4 (0x10L): vm
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
