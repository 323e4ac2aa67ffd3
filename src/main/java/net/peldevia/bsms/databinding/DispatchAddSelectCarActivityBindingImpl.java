/*
 * Drives the select-car screen by pushing view-model state into the search field and the confirm
 * label, and by routing user input back. Setters and observable callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the affected views. The search text is bound both ways with vm.keyword, the confirm
 * label is built from ownVM.selectCarCount and vm.count, and the two click listeners dispatch
 * through _internalCallbackOnClick to vm.filter() and presenter.onOkButtonClick().
 */
package net.peldevia.bsms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peldevia.bsms.R;

public class DispatchAddSelectCarActivityBindingImpl extends DispatchAddSelectCarActivityBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. The toolbar, search layout and list take
     * slots 4 to 6, after the root and the three bound views in slots 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.layout_search, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits mboundView1 and copies its text into vm.keyword. Nothing is
        // written when vm or its keyword field is null.
        @Override
        public void onChange() {
            // Inverse of vm.keyword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            quasara.view.dispatch.add.car.SelectCarViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.keyword
            androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
            // vm.keyword != null
            boolean vmKeywordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmKeyword = vm.getKeyword();

                vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
                if (vmKeywordJavaLangObjectNull) {




                    // When the value differs, setting the observable reaches onChangeVmKeyword
                    // through registration slot 1 and marks 0x2 for the next pass.
                    vmKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 vm.count changed, 0x2 vm.keyword changed, 0x4 ownVM.selectCarCount changed,
     * 0x8 vm replaced, 0x10 presenter replaced, 0x20 ownVM replaced, 0x40 full refresh. Starting
     * at -1 marks everything until the constructor narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Both listeners forward to _internalCallbackOnClick with their id (1 for mCallback20, 2 for
     * mCallback21). They are attached only in the full-refresh branch of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback20;

    public DispatchAddSelectCarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root, the three untagged bound views and the three id-mapped views;
        // no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DispatchAddSelectCarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for vm.count, 1 for vm.keyword and 2 for ownVM.selectCarCount.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallback20 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so every view gets its initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-refresh bit, which already covers
                // every partial update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those the setters pass to notifyPropertyChanged. An unknown id returns
        // false, telling the caller that the variable does not belong to this layout.
        if (9 == variableId) {
            setVm((quasara.view.dispatch.add.car.SelectCarViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.dispatch.add.car.Presenter) variable);
        }
        else if (4 == variableId) {
            setOwnVM((quasara.view.dispatch.add.DispatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.dispatch.add.car.SelectCarViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Replacing vm affects both the count label (mask 0x6d) and the keyword text (mask
            // 0x4a), because both read from it.
            mDirtyFlags |= (0x8L);
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.dispatch.add.car.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter, so this bit matches no mask in executeBindings. Clicks
            // still pick up the new presenter, because they read it when they fire.
            mDirtyFlags |= (0x10L);
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOwnVM(@Nullable quasara.view.dispatch.add.DispatchViewModel OwnVM) {
        this.mOwnVM = OwnVM;
        synchronized(this) {
            // A new ownVM affects only the count label.
            mDirtyFlags |= (0x20L);
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires, and the slot number tells
        // which one.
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
        // Only the all-properties id marks the field dirty. Returning true makes the base class
        // request a rebind, and the other two handlers below work the same way.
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
        // Takes the flags and zeroes them in one locked step. Changes that arrive during this pass
        // then set fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCountJavaLangStringOwnVMSelectCarCount = null;
        int vmCountGet = 0;
        int ownVMSelectCarCountGet = 0;
        androidx.databinding.ObservableInt vmCount = null;
        androidx.databinding.ObservableInt ownVMSelectCarCount = null;
        java.lang.String vmKeywordGet = null;
        // Copies the variables to locals, so a single pass sees one consistent set even if a
        // setter runs meanwhile.
        quasara.view.dispatch.add.car.SelectCarViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
        quasara.view.dispatch.add.car.Presenter presenter = mPresenter;
        quasara.view.dispatch.add.DispatchViewModel ownVM = mOwnVM;

        // 0x6f is the union of every bit that needs vm read, for either the count label or the
        // keyword text.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x6d selects the count label. It is set when vm.count changed, vm or ownVM was
            // replaced, selectCarCount changed, or on a full refresh.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.getCount();
                    }
                    // Moves observable slot 0 onto the current count field, or clears it when vm
                    // is null, so later changes to the new field reach onChangeVmCount.
                    updateRegistration(0, vmCount);


                    if (vmCount != null) {
                        // read vm.count.get()
                        vmCountGet = vmCount.get();
                    }
            }
            // 0x4a selects the keyword text. It is set when the keyword changed, vm was replaced,
            // or on a full refresh.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (vm != null) {
                        // read vm.keyword
                        vmKeyword = vm.getKeyword();
                    }
                    updateRegistration(1, vmKeyword);


                    if (vmKeyword != null) {
                        // read vm.keyword.get()
                        vmKeywordGet = vmKeyword.get();
                    }
            }
        }
        // Builds the confirm label as "(selected/total)" followed by a fixed label. With
        // selectCarCount 3 and count 10 it reads (3/10) plus that label. A missing ownVM or vm
        // contributes 0 for its part, for example (0/10).
        if ((dirtyFlags & 0x6dL) != 0) {



                if (ownVM != null) {
                    // read ownVM.selectCarCount
                    ownVMSelectCarCount = ownVM.getSelectCarCount();
                }
            // Slot 2 follows the current selectCarCount, so changes to it set 0x4.
            updateRegistration(2, ownVMSelectCarCount);


            if (ownVMSelectCarCount != null) {
                // read ownVM.selectCarCount.get()
                ownVMSelectCarCountGet = ownVMSelectCarCount.get();
            }


            // read ("(") + (ownVM.selectCarCount.get())
            vmCountJavaLangStringOwnVMSelectCarCount = ("(") + (ownVMSelectCarCountGet);


            // read (("(") + (ownVM.selectCarCount.get())) + ("/")
            vmCountJavaLangStringOwnVMSelectCarCount = (vmCountJavaLangStringOwnVMSelectCarCount) + ("/");


            // read ((("(") + (ownVM.selectCarCount.get())) + ("/")) + (vm.count.get())
            vmCountJavaLangStringOwnVMSelectCarCount = (vmCountJavaLangStringOwnVMSelectCarCount) + (vmCountGet);


            // read (((("(") + (ownVM.selectCarCount.get())) + ("/")) + (vm.count.get())) + (")")
            vmCountJavaLangStringOwnVMSelectCarCount = (vmCountJavaLangStringOwnVMSelectCarCount) + (")");


            // read ((((("(") + (ownVM.selectCarCount.get())) + ("/")) + (vm.count.get())) + (")")) + ("确定")
            vmCountJavaLangStringOwnVMSelectCarCount = (vmCountJavaLangStringOwnVMSelectCarCount) + ("确定");
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Writes vm.keyword into the search field; a null keyword or a null vm passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmKeywordGet);
        }
        // Runs only on a full refresh. It attaches the inverse text watcher and the two click
        // listeners, which are not replaced afterwards.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x6dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCountJavaLangStringOwnVMSelectCarCount);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        quasara.view.dispatch.add.car.SelectCarViewModel vm = mVm;
        // presenter
        quasara.view.dispatch.add.car.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Each case reads the vm or presenter captured at click time and does nothing when it is
        // null.
        switch(sourceId) {
            case 1: {
                // vm != null


                vmJavaLangObjectNull = (vm) != (null);

                // Id 1 is the listener on mboundView2, which runs the view model's filter.
                if (vmJavaLangObjectNull) {    // vm.filter()
                    vm.filter();
                }
                break;
            }
            // Id 2 is the listener on the confirm label mboundView3.
            case 2: {
                // presenter != null


                presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {    // presenter.onOkButtonClick()
                    presenter.onOkButtonClick();
                }
                break;
            }
        }
    }
}
