/*
 * Binds one participant row of a to-do detail list: a card that holds a checkbox and two text
 * views. setItem and setVm store their value, set a dirty bit and request a rebind. Changes to the
 * view model's isAlert observable reach the binding through onFieldChange. executeBindings then
 * shows the participant's user name and a status label, shows or hides the checkbox from isAlert,
 * and wires the checkbox so each check change goes to the view model with the current item. The
 * dirty bits are 0x1 for isAlert, 0x2 for item, 0x4 for vm and 0x8 for a full refresh.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

public class TodoDetailUndoneItemBindingImpl extends TodoDetailUndoneItemBinding implements net.peldevia.bsms.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Both are null: the row has no included layouts and no untagged views with ids to collect.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback62;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TodoDetailUndoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the card, 1 the checkbox, 2 and 3 the two text views,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TodoDetailUndoneItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds vm.isAlert, which executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            );
        this.cbCheck.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new net.peldevia.bsms.generated.callback.OnCheckedChangeListener(this, 1);
        // This must come after the views and the callback are assigned, because the first binding
        // pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-refresh bit is enough, because every mask tested in
                // executeBindings (0xa, 0xd, 0x8) includes it.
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
        // Any other id returns false, telling the caller this layout has no such variable; an
        // object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 2: item
        if (2 == variableId) {
            setItem((quasara.data.model.TodoModel.DetailParticipant) variable);
        }
        // 9: vm
        else if (9 == variableId) {
            setVm((quasara.view.todo.detail.TodoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(quasara.data.model.TodoModel.DetailParticipant Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 falls only in mask 0xa, so a new item rewrites the two texts but leaves the
            // checkbox visibility and listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(quasara.view.todo.detail.TodoDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in mask 0xd, so a new view model re-reads isAlert, re-registers its
            // observer and recomputes visibility; the check handler reads mVm when it fires, so it
            // uses the new model at once.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slot 0, the isAlert observable,
        // is the only one.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAlert((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAlert(androidx.databinding.ObservableBoolean VmIsAlert, int fieldId) {
        // Only fieldId 0 marks the row dirty; returning true tells the base class a rebind is
        // needed.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsAlertVisibility = 0;
        java.lang.String userName = null;
        quasara.data.model.TodoModel.DetailParticipant Item = mItem;
        quasara.view.todo.detail.TodoDetailViewModel vm = mVm;
        int itemStatus0 = 0;
        boolean vmIsAlert = false;
        androidx.databinding.ObservableBoolean vmIsAlert1 = null;

        // Mask 0xa is item (0x2) or full refresh (0x8). With a null item, userName stays null and
        // the status stays 0, so the label chosen for status 0 is shown.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Item != null) {
                    // read item.userName
                    userName = Item.getUserName();
                    // read item.status
                    itemStatus0 = Item.getStatus();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if((itemStatus0)==(0)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.status == 0 ? unread : read
                itemStatus = (itemStatus0)==(0) ?
                    "\u672a\u8bfb" : "\u5df2\u8bfb";
        }
        // Mask 0xd covers isAlert changes, a new vm and a full refresh. Example: flags 0x2 from
        // setItem give 0x2 & 0xd = 0, so this block and the visibility update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isAlert
                    vmIsAlert1 = vm.isAlert();
                }
                // Registers vm.isAlert in slot 0 so its later changes call onFieldChange; passing
                // null when vm or isAlert is missing drops the earlier registration.
                updateRegistration(0, vmIsAlert1);


                // A missing vm or isAlert leaves vmIsAlert false, which hides the checkbox with
                // GONE.
                if (vmIsAlert1 != null) {
                    // read vm.isAlert.get()
                    vmIsAlert = vmIsAlert1.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmIsAlert) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.isAlert.get() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmIsAlertVisibility = ((vmIsAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.cbCheck.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsAlertVisibility);
        }
        // The listener is attached only on a full refresh, because it reads mVm and mItem when it
        // fires; the null inverse listener means the checked state is not written back to any
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbCheck, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback62, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton button, boolean isChecked) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // item
        quasara.data.model.TodoModel.DetailParticipant Item = mItem;
        // vm
        quasara.view.todo.detail.TodoDetailViewModel vm = mVm;



        // Without a view model the check change is dropped; the item is passed as it is, even if
        // null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.rememberCheckChanged(isChecked, Item);
        }
    }
}
