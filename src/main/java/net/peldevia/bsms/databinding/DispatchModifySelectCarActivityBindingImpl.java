/*
 * Binds a layout with a keyword input, a filter button and an OK button to a SelectCarViewModel, a
 * Presenter and a DispatchModifyViewModel. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and refreshes
 * only the views whose inputs changed. The keyword is two-way: Vm.keyword fills the EditText, and
 * edits flow back through keywordAttrChanged. The OK button text combines OwnVM.selectCarCount
 * with Vm.count, and clicks travel through numbered callbacks to Vm.filter() and
 * Presenter.onOkButtonClick().
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.view.dispatch.modify.DispatchModifyViewModel;
import quasara.view.dispatch.modify.car.Presenter;
import quasara.view.dispatch.modify.car.SelectCarViewModel;

import net.peldevia.bsms.R;

/**
 * Implements the callback Listener so both button listeners report their clicks here, each with
 * its own source id.
 */
public class DispatchModifySelectCarActivityBindingImpl extends DispatchModifySelectCarActivityBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions. The number is each view's slot in the
        // bindings array, from which the superclass constructor receives the toolbar, search
        // layout and list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText keywordInput;
    @NonNull
    private final com.google.android.material.button.MaterialButton filterButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton okButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private InverseBindingListener keywordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.keyword.get()
            //         is Vm.keyword.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(keywordInput);
            // localize variables for thread safety
            // Vm.keyword
            androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
            // Vm
            SelectCarViewModel vm = mVm;

            if ((vm != null)) {
                // read Vm.keyword
                vmKeyword = vm.getKeyword();
                // Vm.keyword.set((java.lang.String) text) for android:text="@={Vm.keyword}"
                if ((vmKeyword) != null) {
                    vmKeyword.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public DispatchModifySelectCarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: slots 0 to 3 come from layout tags, and slots 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DispatchModifySelectCarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching ids 0 to 2 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker from each view once it has been mapped into
        // the array.
        this.rootLayout.setTag(null);
        this.keywordInput = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.keywordInput.setTag(null);
        this.filterButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.filterButton.setTag(null);
        this.okButton = (com.google.android.material.button.MaterialButton) bindings[3];
        this.okButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallback1 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills all views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings includes
                // it. Assigning rather than ORing drops narrower bits, which 0x40 already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, including the all-ones
            // starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the variable ids for Vm (9), Presenter (7) and OwnVM (4). Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (9 == variableId) {
            setVm((SelectCarViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (4 == variableId) {
            setOwnVM((DispatchModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SelectCarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 belongs to masks 0x6d and 0x4a, so a new Vm re-reads both the count for the
            // button text and the keyword.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, so a new Presenter changes no
            // view. Clicks read mPresenter at the moment they happen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setOwnVM(@Nullable DispatchModifyViewModel OwnVM) {
        this.mOwnVM = OwnVM;
        synchronized(this) {
            // Bit 0x20 belongs to mask 0x6d only, so a new OwnVM refreshes just the OK button
            // text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is Vm.count, 1 is Vm.keyword,
        // and 2 is OwnVM.selectCarCount.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOwnVMSelectCarCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCount(androidx.databinding.ObservableInt VmCount, int fieldId) {
        // Only whole-object notifications mark the slot dirty, and these are what
        // ObservableInt.set and ObservableField.set send. Returning true asks for a rebind.
        if (fieldId == net.peldevia.bsms.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyword(androidx.databinding.ObservableField<java.lang.String> VmKeyword, int fieldId) {
        if (fieldId == net.peldevia.bsms.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnVMSelectCarCount(androidx.databinding.ObservableInt OwnVMSelectCarCount, int fieldId) {
        if (fieldId == net.peldevia.bsms.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means a change made during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field creation
        androidx.databinding.ObservableInt ownVMSelectCarCount = null;
        androidx.databinding.ObservableInt vmCount = null;
        int vmCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
        java.lang.String vmKeywordGet = null;
        java.lang.String buttonText = null;
        SelectCarViewModel vm = mVm;
        Presenter presenter = mPresenter;
        DispatchModifyViewModel ownVM = mOwnVM;

        // 0x6f covers every bit except the Presenter's 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {
                // Mask 0x6d: the count changed, the selected count changed, Vm or OwnVM was
                // replaced, or a full refresh was requested. Vm.count is re-read even when only
                // the selected count changed, because the button text needs both numbers.
                if ((dirtyFlags & 0x6dL) != 0) {
                        if (vm != null) {
                            // read Vm.count
                            vmCount = vm.getCount();
                        }
                        // Called even when vmCount is null, so the old observable is dropped and
                        // the current one is watched for later changes.
                        updateRegistration(0, vmCount);

                    if (vmCount != null) {
                        // read Vm.count.get()
                        vmCountGet = vmCount.get();
                    }
                }
                // read Vm.keyword
                if ((dirtyFlags & 0x4aL) != 0) {
                        // Reached under mask 0x4a: the keyword changed, the Vm was replaced, or a
                        // full refresh was requested.
                        if (vm != null) {
                            vmKeyword = vm.getKeyword();
                        }
                        updateRegistration(1, vmKeyword);

                    if (vmKeyword != null) {
                        // read Vm.keyword.get()
                        vmKeywordGet = vmKeyword.get();
                    }
                }
        }
        // read OwnVM.selectCarCount
        if ((dirtyFlags & 0x6dL) != 0) {
                if (ownVM != null) {
                    ownVMSelectCarCount = ownVM.getSelectCarCount();
                }
                // Slot 2 is re-registered so a new OwnVM's count is observed. The text that
                // follows treats a missing OwnVM as 0. With 3 selected out of 10 it reads "(3/10)"
                // plus a fixed suffix, and with no OwnVM it reads "(0/10)" plus the suffix.
                updateRegistration(2, ownVMSelectCarCount);

                // read "(" + OwnVM.selectCarCount.get() + "/" + Vm.count.get() + ")" + "确定"
                buttonText = "(" + (ownVMSelectCarCount != null ? ownVMSelectCarCount.get() : 0) + "/" + vmCountGet + ")" + "\u786e\u5b9a";
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Runs only under mask 0x4a, so count changes never rewrite the text being typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordInput, vmKeywordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only under the full-refresh bit, so this normally happens once after
            // construction or after invalidateAll. Only the after-change listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, keywordAttrChanged);
            this.filterButton.setOnClickListener(mCallback1);
            this.okButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // buttonText stays null when the 0x6d block is skipped. This line tests the same mask,
            // so it only ever receives freshly built text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okButton, buttonText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // Presenter != null
        boolean presenterNotNull = false;
        // Presenter
        Presenter presenter = mPresenter;
        // Vm != null
        boolean vmNotNull = false;
        // Vm
        SelectCarViewModel vm = mVm;

        // sourceId is the id each callback was given in the constructor: 1 for filterButton and 2
        // for okButton. A null Vm or Presenter makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // Presenter != null
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    // Presenter.onOkButtonClick()
                    presenter.onOkButtonClick();
                }
                break;
            }
            case 1: {
                // Vm != null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    // Vm.filter()
                    vm.filter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
