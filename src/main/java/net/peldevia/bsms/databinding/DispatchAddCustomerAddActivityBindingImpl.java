/*
 * Keeps a customer-entry screen's views and a CustomerAddViewModel in two-way sync through the
 * Android Data Binding library. When an observable changes, onFieldChange sets a bit in
 * mDirtyFlags and a rebind is scheduled. executeBindings then snapshots and clears those bits,
 * re-reads only the view model fields whose bits are set, and pushes them into the two edit texts,
 * the three radio buttons and their three containers. User edits flow back through the listeners
 * installed on a full invalidation, which write text or checked state into the matching
 * observable. Until setVm, or setVariable with id 9, supplies a model, the screen shows empty
 * text, unchecked buttons and hidden sections.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

/**
 * Holds the views the superclass does not expose (the root scroll view and both edit texts), plus
 * the listeners that carry user input back into the view model.
 */
public class DispatchAddCustomerAddActivityBindingImpl extends DispatchAddCustomerAddActivityBinding  {

    /**
     * Null because the layout nests no child binding layouts, so mapBindings has nothing to attach
     * below this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, each with the slot it gets in the
        // bindings array; the private constructor reads the radio group from slot 9 and the
        // new-address button from slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_address, 9);
        sViewsWithIds.put(R.id.btn_new_address, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This is bindings[1]: it shows vm.getName() and sends its edits back through
     * nameEditTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * This is bindings[2]: it shows vm.getMobile() and sends its edits back through
     * mobileEditTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in the name field and copies the current text into
        // vm.getName().
        @Override
        public void onChange() {
            // Inverse of mboundView1's text
            //         is vm.getName().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            quasara.view.dispatch.add.customer.CustomerAddViewModel vm = mVm;
            // vm.getName()
            androidx.databinding.ObservableField<java.lang.String> vmName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getName() != null
            boolean vmNameJavaLangObjectNull = false;



            // If vm or its name field is null, the edit is dropped and stays only in the view,
            // rather than throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();
                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {

                    // set() notifies onChangeVmName, which marks 0x8 and schedules a rebind that
                    // writes the same text back; the library's text adapter skips text equal to
                    // what is shown, so the round trip ends there.
                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the name listener, but copies mboundView2's text into vm.getMobile() with the
     * same null handling.
     */
    private androidx.databinding.InverseBindingListener mobileEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mboundView2's text
            //         is vm.getMobile().set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            quasara.view.dispatch.add.customer.CustomerAddViewModel vm = mVm;
            // vm.getMobile()
            androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getMobile() != null
            boolean vmMobileJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobile = vm.getMobile();
                vmMobileJavaLangObjectNull = (vmMobile) != (null);
                if (vmMobileJavaLangObjectNull) {

                    // The notification marks 0x1, and the rebind re-applies equal text, which the
                    // adapter ignores.
                    vmMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies rbDeparture's checked state into vm.getDepartureChecked() on every checked change,
     * including a change made by executeBindings through CompoundButtonBindingAdapter.setChecked.
     */
    private androidx.databinding.InverseBindingListener departureCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rbDeparture's checked state
            //         is vm.getDepartureChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbDeparture.isChecked();
            // localize variables for thread safety
            // vm
            quasara.view.dispatch.add.customer.CustomerAddViewModel vm = mVm;
            // vm.getDepartureChecked()
            androidx.databinding.ObservableBoolean vmDepartureChecked = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDepartureChecked() != null
            boolean vmDepartureCheckedJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDepartureChecked = vm.getDepartureChecked();
                vmDepartureCheckedJavaLangObjectNull = (vmDepartureChecked) != (null);
                if (vmDepartureCheckedJavaLangObjectNull) {

                    // ObservableBoolean.set notifies only when the value differs, so writing back
                    // the value executeBindings just applied causes no new rebind. A real toggle
                    // marks 0x10, which shows or hides layoutDepartureContainer.
                    vmDepartureChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for rbDestination and vm.getDestinationChecked(); a real change marks
     * 0x4, which drives layoutDestinationContainer.
     */
    private androidx.databinding.InverseBindingListener destinationCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rbDestination's checked state
            //         is vm.getDestinationChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbDestination.isChecked();
            // localize variables for thread safety
            // vm
            quasara.view.dispatch.add.customer.CustomerAddViewModel vm = mVm;
            // vm.getDestinationChecked()
            androidx.databinding.ObservableBoolean vmDestinationChecked = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getDestinationChecked() != null
            boolean vmDestinationCheckedJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDestinationChecked = vm.getDestinationChecked();
                vmDestinationCheckedJavaLangObjectNull = (vmDestinationChecked) != (null);
                if (vmDestinationCheckedJavaLangObjectNull) {

                    vmDestinationChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Uses the same pattern for rbPass and vm.getPassChecked(); a real change marks 0x2, which
     * drives layoutPassContainer.
     */
    private androidx.databinding.InverseBindingListener passCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rbPass's checked state
            //         is vm.getPassChecked().set((boolean) callbackArg_0)
            boolean callbackArg_0 = rbPass.isChecked();
            // localize variables for thread safety
            // vm
            quasara.view.dispatch.add.customer.CustomerAddViewModel vm = mVm;
            // vm.getPassChecked()
            androidx.databinding.ObservableBoolean vmPassChecked = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getPassChecked() != null
            boolean vmPassCheckedJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassChecked = vm.getPassChecked();
                vmPassCheckedJavaLangObjectNull = (vmPassChecked) != (null);
                if (vmPassCheckedJavaLangObjectNull) {

                    vmPassChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Android databinding library methods
    public DispatchAddCustomerAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array (indices 0 to 10): tagged views go
        // to their tag index, and the two id-only views go to 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DispatchAddCustomerAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) shared by updateRegistration and
        // onFieldChange. The casts must follow the superclass constructor's parameter order and
        // the slot numbers the layout assigned.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            );
        // Clears the tags the layout used to locate views during mapping.
        this.layoutDepartureContainer.setTag(null);
        this.layoutDestinationContainer.setTag(null);
        this.layoutPassContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.rbDeparture.setTag(null);
        this.rbDestination.setTag(null);
        this.rbPass.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Leaves only 0x40 set, and 0x40 is in every mask, so the first executeBindings reads
        // every field and installs the write-back listeners. With no vm yet, both texts become
        // null and all three containers become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x40 alone is enough, since every read and
                // update mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included child bindings, this binding's own flags alone decide whether work is
        // pending.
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
        // Any id other than 9 returns false, telling the caller this layout has no such variable.
        if (9 == variableId) {
            setVm((quasara.view.dispatch.add.customer.CustomerAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.dispatch.add.customer.CustomerAddViewModel Vm) {
        // mVm is stored before the flag is set, so the next pass sees the new model. 0x20 is in
        // all five read masks (0x61, 0x62, 0x64, 0x68, 0x70), so every field is re-read and each
        // updateRegistration moves its listener from the old model's observables to the new one's.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mobile, 1 passChecked, 2
        // destinationChecked, 3 name, 4 departureChecked. A true result makes the library schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmDestinationChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmDepartureChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMobile(androidx.databinding.ObservableField<java.lang.String> VmMobile, int fieldId) {
        // set() on ObservableField or ObservableBoolean reports field id 0 for a whole-value
        // change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which executeBindings tests through mask 0x62 to re-read passChecked and update
     * rbPass and layoutPassContainer.
     */
    private boolean onChangeVmPassChecked(androidx.databinding.ObservableBoolean VmPassChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDestinationChecked(androidx.databinding.ObservableBoolean VmDestinationChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDepartureChecked(androidx.databinding.ObservableBoolean VmDepartureChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving while bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxVmDepartureCheckedViewGONEVISIBLE = 0;
        int vmPassCheckedViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmDestinationCheckedViewGONEVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDepartureChecked = false;
        androidx.databinding.ObservableField<java.lang.String> vmMobile = null;
        java.lang.String vmMobileGet = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableBoolean vmPassChecked = null;
        androidx.databinding.ObservableBoolean vmDestinationChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmPassChecked = false;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDestinationChecked = false;
        androidx.databinding.ObservableBoolean vmDepartureChecked = null;
        // Every local starts as null or false, so a missing vm or observable yields empty text,
        // unchecked buttons and GONE containers.
        quasara.view.dispatch.add.customer.CustomerAddViewModel vm = mVm;

        // 0x7f covers flags 0 to 6, which are all the bits that onFieldChange, setVm or
        // invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines mobile (0x1), vm (0x20) and full refresh (0x40). For example, typing
            // in the name field sets only 0x8, so mobile is neither re-read nor rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.getMobile()
                        vmMobile = vm.getMobile();
                    }
                    // Runs even when vmMobile is null, so a listener left on a previous model's
                    // field is dropped and that model can no longer trigger rebinds.
                    updateRegistration(0, vmMobile);

                    if (vmMobile != null) {
                        // read vm.getMobile().get()
                        vmMobileGet = vmMobile.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.getPassChecked()
                        vmPassChecked = vm.getPassChecked();
                    }
                    updateRegistration(1, vmPassChecked);

                    if (vmPassChecked != null) {
                        // read vm.getPassChecked().get()
                        androidxDatabindingViewDataBindingSafeUnboxVmPassChecked = vmPassChecked.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmPassChecked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // For example, true gives VISIBLE, while false or an absent vm gives GONE.
                    vmPassCheckedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmPassChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.getDestinationChecked()
                        vmDestinationChecked = vm.getDestinationChecked();
                    }
                    updateRegistration(2, vmDestinationChecked);

                    if (vmDestinationChecked != null) {
                        // read vm.getDestinationChecked().get()
                        androidxDatabindingViewDataBindingSafeUnboxVmDestinationChecked = vmDestinationChecked.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmDestinationChecked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    androidxDatabindingViewDataBindingSafeUnboxVmDestinationCheckedViewGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmDestinationChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }
                    updateRegistration(3, vmName);

                    if (vmName != null) {
                        // read vm.getName().get()
                        vmNameGet = vmName.get();
                    }
            }
            // 0x70 combines departureChecked (0x10), vm (0x20) and full refresh (0x40).
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.getDepartureChecked()
                        vmDepartureChecked = vm.getDepartureChecked();
                    }
                    updateRegistration(4, vmDepartureChecked);

                    if (vmDepartureChecked != null) {
                        // read vm.getDepartureChecked().get()
                        androidxDatabindingViewDataBindingSafeUnboxVmDepartureChecked = vmDepartureChecked.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmDepartureChecked) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    androidxDatabindingViewDataBindingSafeUnboxVmDepartureCheckedViewGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmDepartureChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update reuses the mask of its read above, so a view is touched only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0x70L) != 0) {

            this.layoutDepartureContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmDepartureCheckedViewGONEVISIBLE);
            // The adapter checks the button only when its state differs, which keeps
            // departureCheckedAttrChanged from firing for values already shown.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDeparture, androidxDatabindingViewDataBindingSafeUnboxVmDepartureChecked);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.layoutDestinationContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmDestinationCheckedViewGONEVISIBLE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbDestination, androidxDatabindingViewDataBindingSafeUnboxVmDestinationChecked);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutPassContainer.setVisibility(vmPassCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPass, androidxDatabindingViewDataBindingSafeUnboxVmPassChecked);
        }
        // 0x68 combines name (0x8), vm (0x20) and full refresh (0x40).
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
        // Only a full invalidation installs the watchers and checked listeners. They are fixed
        // fields that read mVm when an event fires, so setVm does not need to reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileEditTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbDeparture, (android.widget.CompoundButton.OnCheckedChangeListener)null, departureCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbDestination, (android.widget.CompoundButton.OnCheckedChangeListener)null, destinationCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbPass, (android.widget.CompoundButton.OnCheckedChangeListener)null, passCheckedAttrChanged);
        }
        // Uses the same 0x61 mask as the mobile read, so mobile text is rewritten only when the
        // mobile field, the vm or a full refresh is marked.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMobileGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mobile
        flag 1 (0x2L): vm.passChecked
        flag 2 (0x4L): vm.destinationChecked
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm.departureChecked
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.destinationChecked ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.destinationChecked ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.passChecked ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.passChecked ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.departureChecked ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.departureChecked ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
