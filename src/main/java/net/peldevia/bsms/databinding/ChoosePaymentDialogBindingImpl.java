/*
 * Binds a payment-choice dialog: two checkboxes mirror the view model's alipay and wechatPay
 * ObservableBoolean values, and four clickable views forward to presenter methods. Setters and
 * observed field changes set dirty bits. executeBindings takes those bits under the lock, re-reads
 * only the affected booleans and re-registers observers on them, so a later change to either
 * boolean reaches onFieldChange and causes another rebind. Click callbacks are built once in the
 * constructor and attached only on a full refresh; each one passes its source id to
 * _internalCallbackOnClick, which picks the presenter method.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

public class ChoosePaymentDialogBindingImpl extends ChoosePaymentDialogBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only label_title, in slot 7, is found by id; slots 0 to 6 are the bound views.
        sViewsWithIds.put(R.id.label_title, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView3;
    @NonNull
    private final com.google.android.material.checkbox.MaterialCheckBox mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public ChoosePaymentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, for view indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChoosePaymentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for vm.alipay and slot 1 for
        // vm.wechatPay, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.leftOption.setTag(null);
        this.rightOption.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        mCallback84 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
        mCallback81 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCallback82 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full refresh, since every block in executeBindings tests a
                // mask that contains it.
                mDirtyFlags = 0x10L;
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
        // Ids 9 and 7 match the ones setVm and setPresenter pass to notifyPropertyChanged; any
        // other id returns false.
        if (9 == variableId) {
            setVm((quasara.pay.PaymentViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.pay.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.pay.PaymentViewModel Vm) {
        // A new vm sets bit 0x4, which is in both the 0x15 and 0x16 masks, so both booleans are
        // re-read and both observers move to the new vm's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.pay.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in no view mask; the presenter is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAlipay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmWechatPay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlipay(androidx.databinding.ObservableBoolean VmAlipay, int fieldId) {
        // fieldId 0 is a change notification for the whole observable, which ObservableBoolean
        // sends on set; the resulting bit 0x1 is then caught by the 0x15 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWechatPay(androidx.databinding.ObservableBoolean VmWechatPay, int fieldId) {
        // Same rule for wechatPay: bit 0x2 is caught by the 0x16 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock means changes that arrive
            // during the bind set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmAlipayGet = false;
        androidx.databinding.ObservableBoolean vmWechatPay = null;
        boolean vmWechatPayGet = false;
        quasara.pay.PaymentViewModel vm = mVm;
        quasara.pay.Presenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean vmAlipay = null;

        // 0x17 covers alipay, wechatPay, vm and full refresh; a presenter change alone (0x8) skips
        // all the work.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.alipay
                        vmAlipay = vm.getAlipay();
                    }
                    // Registration runs even when vmAlipay is null, so slot 0 stops observing the
                    // old field; with a null vm or field the checkbox ends up unchecked.
                    updateRegistration(0, vmAlipay);


                    if (vmAlipay != null) {
                        // read vm.alipay.get()
                        vmAlipayGet = vmAlipay.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.wechatPay
                        vmWechatPay = vm.getWechatPay();
                    }
                    // Same for slot 1. Example: on a full refresh with wechatPay true and alipay
                    // false, both masks match, so mboundView3 is unchecked and mboundView5 is
                    // checked.
                    updateRegistration(1, vmWechatPay);


                    if (vmWechatPay != null) {
                        // read vm.wechatPay.get()
                        vmWechatPayGet = vmWechatPay.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // leftOption sends source 2 and rightOption sends source 3.
            this.leftOption.setOnClickListener(mCallback82);
            this.rightOption.setOnClickListener(mCallback83);
            this.mboundView1.setOnClickListener(mCallback81);
            this.mboundView6.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs only when bit 0x1, 0x4 or 0x10 is set, so a change to wechatPay alone leaves
            // this checkbox untouched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmAlipayGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmWechatPayGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        quasara.pay.Presenter presenter = mPresenter;



        // Each case checks the presenter for null, so a click with no presenter does nothing; an
        // unknown source id matches no case.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source 3 (rightOption) chooses wechatPay, while source 2 (leftOption)
                    // chooses alipay.
                    presenter.onChooseWechatPay();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onGoPay();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onCloseButtonClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onChooseAlipay();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm.alipay
        flag 1 (0x2L): vm.wechatPay
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
