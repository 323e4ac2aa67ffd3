package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TodoDetailUndoneFragmentBindingImpl extends TodoDetailUndoneFragmentBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TodoDetailUndoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TodoDetailUndoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, used for alertButtonText.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.btnAlert.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full rebind. 0x1 means the observed text changed and 0x2 means a
                // new view model.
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
        // Id 9 selects the view model. Other ids return false.
        if (9 == variableId) {
            setVm((quasara.view.todo.detail.TodoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.todo.detail.TodoDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings, so this object is always the
                // alertButtonText field.
                return onChangeVmAlertButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAlertButtonText(androidx.databinding.ObservableField<java.lang.String> VmAlertButtonText, int fieldId) {
        // Only a whole-object notification marks the text dirty. Any other field id is reported as
        // not handled, and no rebind follows from it.
        if (fieldId == net.peldevia.bsms.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.view.todo.detail.TodoDetailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmAlertButtonText = null;
        java.lang.String vmAlertButtonTextGet = null;

        // 0x7 matches any of the three bits. Every change leads to the same re-read of the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.alertButtonText
                vmAlertButtonText = vm.getAlertButtonText();
            }
            // Moves the slot-0 listener to the current field, or drops it when the field is null.
            // Changes to a field from a previous view model are then no longer observed.
            updateRegistration(0, vmAlertButtonText);


            // With no view model or no field, the text stays null and the button text is cleared.
            if (vmAlertButtonText != null) {
                // read vm.alertButtonText.get()
                vmAlertButtonTextGet = vmAlertButtonText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAlert, vmAlertButtonTextGet);
        }
    }
}
