/*
 * Binds the role permission setup screen to its view model and presenter in both directions. Five
 * observables read from the view model (hideSub, status, admin, hideKm, name) are registered in
 * slots 0 to 4. A change on one makes onFieldChange set its dirty bit, and executeBindings later
 * takes and clears all bits under the lock and updates only the views that depend on them. The
 * dirty bits are 0x1 hideSub, 0x2 status, 0x4 admin, 0x8 hideKm, 0x10 name, 0x20 vm, 0x40
 * presenter and 0x80 full invalidation. User edits flow back through four inverse listeners into
 * the same observables, and five click wrappers route source ids 1 to 5 to presenter methods.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RolePermissionSetupActivityBindingImpl extends RolePermissionSetupActivityBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(net.peldevia.bsms.R.id.tv_clone, 12);
        sViewsWithIds.put(net.peldevia.bsms.R.id.tv_low_num, 13);
        sViewsWithIds.put(net.peldevia.bsms.R.id.tv_des, 14);
        sViewsWithIds.put(net.peldevia.bsms.R.id.rv_group, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public RolePermissionSetupActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RolePermissionSetupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of tracked observables, matching slots 0 to 4 in onFieldChange. The view
        // arguments fill the base class fields, with switchKilo taken from slot 9.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        // switchKilo is both an id field and a bound view, so its tag is cleared like the others.
        this.switchKilo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallback72 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 5);
        mCallback70 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        mCallback68 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCallback71 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
        // Field initializers, including the inverse listeners declared further down, have already
        // run after super(), so they exist when the pass scheduled here attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 replaces all pending bits. Every data mask below (0xa1, 0xa2, 0xa4, 0xa8,
                // 0xb0) and the listener block include 0x80, so the first pass reads every
                // observable, sets every bound value and attaches all listeners.
                mDirtyFlags = 0x80L;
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
        // Ids 9 and 7 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (9 == variableId) {
            setVm((quasara.view.ui.role.permission.RolePermissionSetupViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.ui.role.permission.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.ui.role.permission.RolePermissionSetupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of every data mask, so a new view model rereads all five
            // observables and moves each registration slot to the new ones.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.ui.role.permission.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x40 is excluded from the 0xbf test and from every mask, so a new presenter
            // alone updates no view; the click handlers read mPresenter when they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is hideSub, 1
        // status, 2 admin, 3 hideKm and 4 name. The handlers turn these slots into dirty bits 0x1,
        // 0x2, 0x4, 0x8 and 0x10 in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHideSub((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAdmin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmHideKm((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHideSub(androidx.databinding.ObservableBoolean VmHideSub, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report
        // from set. Any other id returns false, which asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableBoolean VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdmin(androidx.databinding.ObservableBoolean VmAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideKm(androidx.databinding.ObservableBoolean VmHideKm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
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
        synchronized(this) {
            // Read and clear under the lock, so bits set by observables or setters while this pass
            // runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmHideSub = null;
        androidx.databinding.ObservableBoolean vmStatus = null;
        androidx.databinding.ObservableBoolean vmAdmin = null;
        androidx.databinding.ObservableBoolean vmHideKm = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        boolean vmHasClone = false;
        int vmHideSubViewGONEViewVISIBLE = 0;
        int vmHasCloneVISIBLEViewGONE = 0;
        int vmHideSubVISIBLEViewGONEVmHasCloneVISIBLEViewGONE = 0;
        java.lang.String vmNameGet = null;
        boolean vmStatusGet = false;
        boolean vmHideSubGet = false;
        boolean vmHideKmGet = false;
        boolean vmAdminGet = false;
        quasara.view.ui.role.permission.RolePermissionSetupViewModel vm = mVm;
        quasara.view.ui.role.permission.Presenter presenter = mPresenter;

        // 0xbf covers every input bit except the presenter bit 0x40, so a pass caused only by
        // setPresenter skips all reads.
        if (((dirtyFlags & 0xbfL) != 0)) {


            // 0xa1 is the full bit 0x80, the vm bit 0x20 or the hideSub bit 0x1. For example, a
            // hideSub change sets 0x1, and 0x1 & 0xa1 is nonzero, so this block rereads the value
            // and recomputes the visibilities that depend on it.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.hideSub
                        vmHideSub = vm.getHideSub();
                    }
                    // Registration runs even when vm or its hideSub is null, so slot 0 always
                    // follows the current observable.
                    updateRegistration(0, vmHideSub);

                    if (vmHideSub != null) {
                        // read vm.hideSub.get()
                        vmHideSubGet = vmHideSub.get();
                    }
                // When hideSub is false, bit 0x1000 is added so the block below reads hasClone;
                // when hideSub is true, hasClone is not read at all.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(vmHideSubGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read vm.hideSub.get() ? View.GONE : View.VISIBLE
                    vmHideSubViewGONEViewVISIBLE = ((vmHideSubGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The same pattern holds for status (0xa2, slot 1), admin (0xa4, slot 2), hideKm
            // (0xa8, slot 3) and name (0xb0, slot 4). A null vm or observable leaves false or
            // null, so the switch ends up unchecked or the text cleared.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.getStatus();
                    }
                    updateRegistration(1, vmStatus);

                    if (vmStatus != null) {
                        // read vm.status.get()
                        vmStatusGet = vmStatus.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.admin
                        vmAdmin = vm.getAdmin();
                    }
                    updateRegistration(2, vmAdmin);

                    if (vmAdmin != null) {
                        // read vm.admin.get()
                        vmAdminGet = vmAdmin.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.hideKm
                        vmHideKm = vm.getHideKm();
                    }
                    updateRegistration(3, vmHideKm);

                    if (vmHideKm != null) {
                        // read vm.hideKm.get()
                        vmHideKmGet = vmHideKm.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(4, vmName);

                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // vm.hasClone is only read while vm.hideSub.get() is false
        if ((dirtyFlags & 0x1000L) != 0) {

                // hasClone is a plain read, not an observable. A change to it alone reaches the
                // view only when a hideSub, vm or full pass runs with hideSub false.
                if (vm != null) {
                    // read vm.hasClone
                    vmHasClone = vm.getHasClone();
                }
            if((dirtyFlags & 0x1000L) != 0) {
                if(vmHasClone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read vm.hasClone ? View.VISIBLE : View.GONE
                vmHasCloneVISIBLEViewGONE = ((vmHasClone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Row mboundView2 is GONE when hideSub is true and otherwise follows hasClone. For
        // example, hideSub false with hasClone true gives VISIBLE, and hideSub false with hasClone
        // false gives GONE.
        if ((dirtyFlags & 0xa1L) != 0) {

                // read vm.hideSub.get() ? View.GONE : vm.hasClone ? View.VISIBLE : View.GONE
                vmHideSubVISIBLEViewGONEVmHasCloneVISIBLEViewGONE = ((vmHideSubGet) ? (android.view.View.GONE) : (vmHasCloneVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops a typed edit written into vm.name from being set back onto the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNameGet);
        }
        // Only invalidateAll sets 0x80, so the text watcher, switch listeners and click listeners
        // are attached once. They read mVm and mPresenter when they fire, so they need no rebind.
        if (((dirtyFlags & 0x80L) != 0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , mboundView1androidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback71);
            this.mboundView11.setOnClickListener(mCallback72);
            this.mboundView2.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback69);
            this.mboundView4.setOnClickListener(mCallback70);
            // Passing the inverse listener makes a user toggle of the switch write back into the
            // view model. The OnCheckedChanged argument is null, so no other check callback is
            // set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView6, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, mboundView6androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(mboundView8, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, mboundView8androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchKilo, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, switchKiloandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // mboundView10, 3, 5 and 7 hide together with hideSub; mboundView4 is not given a
            // visibility here.
            this.mboundView10.setVisibility(vmHideSubViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(vmHideSubVISIBLEViewGONEVmHasCloneVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmHideSubViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(vmHideSubViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(vmHideSubViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // admin drives mboundView6, status drives mboundView8 and hideKm drives switchKilo;
            // the same switches write back through the inverse listeners below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmAdminGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmStatusGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchKilo, vmHideKmGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        quasara.view.ui.role.permission.Presenter presenter = mPresenter;



        // sourceId comes from the wrapper that fired; the cases are not in numeric order, but each
        // matches one wrapper from the constructor. A null presenter makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onPermissionSetupItemRowClick();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSaveButtonClick();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onApprovalPeopleClick();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClonePermissionItemRowClick();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onJuniorItemRowClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change from the watcher installed in the 0x80 block. It copies the
        // text into vm.name, whose set notifies slot 4, sets bit 0x10 and schedules a pass that
        // finds the text unchanged.
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            quasara.view.ui.role.permission.RolePermissionSetupViewModel vm = mVm;
            // vm.name
            androidx.databinding.ObservableField<java.lang.String> vmName = null;

            if ((vm) != (null)) {
                vmName = vm.getName();
                if ((vmName) != (null)) {
                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView6's checked state into vm.admin. The resulting notification sets bit
        // 0x4, and a pass then calls setChecked with the state the switch already has, which
        // changes nothing.
        @Override
        public void onChange() {
            // Inverse of vm.admin.get()
            //         is vm.admin.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            quasara.view.ui.role.permission.RolePermissionSetupViewModel vm = mVm;
            // vm.admin
            androidx.databinding.ObservableBoolean vmAdmin = null;

            if ((vm) != (null)) {
                vmAdmin = vm.getAdmin();
                if ((vmAdmin) != (null)) {
                    vmAdmin.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as above for mboundView8 and vm.status, through bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.status.get()
            //         is vm.status.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // localize variables for thread safety
            quasara.view.ui.role.permission.RolePermissionSetupViewModel vm = mVm;
            // vm.status
            androidx.databinding.ObservableBoolean vmStatus = null;

            if ((vm) != (null)) {
                vmStatus = vm.getStatus();
                if ((vmStatus) != (null)) {
                    vmStatus.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchKiloandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as above for switchKilo and vm.hideKm, through bit 0x8. If vm or the observable is
        // null, the toggle is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.hideKm.get()
            //         is vm.hideKm.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchKilo.isChecked();
            // localize variables for thread safety
            quasara.view.ui.role.permission.RolePermissionSetupViewModel vm = mVm;
            // vm.hideKm
            androidx.databinding.ObservableBoolean vmHideKm = null;

            if ((vm) != (null)) {
                vmHideKm = vm.getHideKm();
                if ((vmHideKm) != (null)) {
                    vmHideKm.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
