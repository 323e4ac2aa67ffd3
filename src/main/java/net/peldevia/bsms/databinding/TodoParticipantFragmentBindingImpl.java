/*
 * Binds the participant search screen. A keyword edit text is kept in sync in both directions with
 * vm.keyword, the confirm button's text follows vm.okBtnCount, and another button runs
 * vm.queryParticipants. Setting vm, or a change to either observable, sets a dirty bit and
 * requests a rebind. executeBindings re-reads only the values whose bits are set and registers
 * observers on the two fields in slots 0 and 1. The dirty bits are 0x1 for keyword, 0x2 for
 * okBtnCount, 0x4 for vm and 0x8 for a full refresh.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import net.peldevia.bsms.R;

public class TodoParticipantFragmentBindingImpl extends TodoParticipantFragmentBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar and the recycler view have ids but no expressions, so they are found by id
        // and placed in slots 4 and 5, after the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in the edit text; if vm or its keyword field is missing, the
        // typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of vm.keyword.get()
            //         is vm.keyword.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm
            quasara.view.todo.add.TodoViewModel vm = mVm;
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




                    // Setting the keyword fires slot 0, which marks 0x1 and rebinds; the adapter's
                    // setText skips text that has not changed, so this round trip does not loop.
                    vmKeyword.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1L;

    public TodoParticipantFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root, the edit text, the query button and the confirm button by tag, then
        // the toolbar and the recycler view by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TodoParticipantFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches vm.keyword and slot 1 watches vm.okBtnCount. The views
        // are passed in the parent's order: confirm button (slot 3), recycler view (slot 5),
        // toolbar (slot 4).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.btnChooseOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask tested (0xf, 0xd, 0xe and 0x8), so it refreshes
                // everything, including attaching the listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9: vm
        if (9 == variableId) {
            setVm((quasara.view.todo.add.TodoViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(quasara.view.todo.add.TodoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // fields; the text watcher and the click listener read mVm when they fire, so they
            // need no reattaching.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOkBtnCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmKeyword(androidx.databinding.ObservableField<java.lang.String> VmKeyword, int fieldId) {
        // Only fieldId 0 marks the keyword bindings dirty; returning true asks the base class to
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOkBtnCount(androidx.databinding.ObservableField<java.lang.String> VmOkBtnCount, int fieldId) {
        // As for the keyword, only fieldId 0 counts, and the change marks only 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmKeywordGet = null;
        java.lang.String vmOkBtnCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
        quasara.view.todo.add.TodoViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmOkBtnCount = null;

        // 0xf is the union of the two inner masks, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {



                // Example: a change to okBtnCount alone gives flags 0x2; 0x2 & 0xd = 0, so the
                // keyword is neither re-read nor re-registered, while 0x2 & 0xe is nonzero and the
                // button text is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.keyword
                            vmKeyword = vm.getKeyword();
                        }
                        // Passing null when vm or its keyword is missing drops the earlier
                        // observer, so a replaced field no longer triggers rebinds.
                        updateRegistration(0, vmKeyword);


                        if (vmKeyword != null) {
                            // read vm.keyword.get()
                            vmKeywordGet = vmKeyword.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.okBtnCount
                            vmOkBtnCount = vm.getOkBtnCount();
                        }
                        // The same applies to slot 1 for the count field.
                        updateRegistration(1, vmOkBtnCount);


                        if (vmOkBtnCount != null) {
                            // read vm.okBtnCount.get()
                            vmOkBtnCountGet = vmOkBtnCount.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null count clears the confirm button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChooseOk, vmOkBtnCountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full refresh; the three plain text callbacks are null, so only
            // the inverse listener runs, writing the text back into vm.keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // Clicks on this button go through mCallback93; btnChooseOk gets no listener in this
            // binding.
            this.mboundView2.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // vm
        quasara.view.todo.add.TodoViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.queryParticipants();
        }
    }
}
