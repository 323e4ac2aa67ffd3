/*
 * Binds the priority dialog: three priority options and an OK button. It watches the view model's
 * ObservableInt priority through local slot 0, so each change marks the binding dirty and recolors
 * the options. executeBindings compares the current value with 1, 2 and 3, gives the matching
 * option the selected color and the others the plain one, and installs the four click listeners
 * once. Option clicks call priorityItemClick with that option's fixed number, and the OK button
 * calls the presenter.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

public class TodoAddPriorityDialogBindingImpl extends TodoAddPriorityDialogBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Source ids: 1 to 3 belong to the priority options and 4 to the OK button.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public TodoAddPriorityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 5 views, at indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TodoAddPriorityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves observable slot 0 for vm.viewPriority.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
        mCallback29 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        mCallback30 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallback31 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It falls inside both the 0xb and 0x8 masks, so
                // the first pass colors the options and sets the listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 selects vm and id 7 selects presenter. Any other id returns false.
        if (9 == variableId) {
            setVm((quasara.view.todo.add.TodoViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.todo.add.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.todo.add.TodoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so a new view model makes the next pass re-read its
            // priority and move the registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.todo.add.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no tested mask, because the presenter is used only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableInt registered by updateRegistration in executeBindings.
                return onChangeVmViewPriority((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewPriority(androidx.databinding.ObservableInt VmViewPriority, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 and returning true makes the next pass recolor the
                        // options without touching the listeners.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quasara.view.todo.add.TodoViewModel vm = mVm;
        quasara.view.todo.add.Presenter presenter = mPresenter;
        int priority1Color = 0;
        int viewVmViewPriorityGet = 0;
        int priority2Color = 0;
        androidx.databinding.ObservableInt vmViewPriority = null;
        int priority3Color = 0;
        boolean viewModelViewPriority1 = false;
        boolean viewModelViewPriority2 = false;
        boolean viewModelViewPriority3 = false;

        // The 0xb mask combines 0x1 (priority value changed), 0x2 (vm replaced) and 0x8 (full
        // invalidation).
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.viewPriority
                    vmViewPriority = vm.getViewPriority();
                }
                // updateRegistration moves the slot-0 listener from any previous ObservableInt to
                // this one, or clears it when this one is null. Later set() calls then reach
                // onChangeVmViewPriority.
                updateRegistration(0, vmViewPriority);

                // A null vm or a null observable leaves the value at 0. No option then matches,
                // and all three show the unselected color.
                if (vmViewPriority != null) {
                    // read vm.viewPriority.get()
                    viewVmViewPriorityGet = vmViewPriority.get();
                }
                // For example, a get() of 2 makes only viewModelViewPriority2 true, so only the
                // second option is highlighted.
                viewModelViewPriority1 = (viewVmViewPriorityGet) == (1);
                viewModelViewPriority3 = (viewVmViewPriorityGet) == (3);
                viewModelViewPriority2 = (viewVmViewPriorityGet) == (2);
            // Bits 0x10 through 0x200 only record which branch was taken, and nothing later reads
            // them.
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelViewPriority1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelViewPriority3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelViewPriority2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // the selected priority is highlighted in @color/color_3794ff, the others use @color/color_43494e
                priority1Color = ((viewModelViewPriority1) ? (getColorFromResource(mboundView1, R.color.color_3794ff)) : (getColorFromResource(mboundView1, R.color.color_43494e)));
                // Each color is resolved against the option's own view, through
                // getColorFromResource.
                priority3Color = ((viewModelViewPriority3) ? (getColorFromResource(mboundView3, R.color.color_3794ff)) : (getColorFromResource(mboundView3, R.color.color_43494e)));
                priority2Color = ((viewModelViewPriority2) ? (getColorFromResource(mboundView2, R.color.color_3794ff)) : (getColorFromResource(mboundView2, R.color.color_43494e)));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setTextColor(priority1Color);
            this.mboundView2.setTextColor(priority2Color);
            this.mboundView3.setTextColor(priority3Color);
        }
        // Only a full invalidation reaches this block, so listeners are not reattached when the
        // priority changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback29);
            this.mboundView2.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        quasara.view.todo.add.TodoViewModel vm = mVm;
        quasara.view.todo.add.Presenter presenter = mPresenter;

        // Each case matches the source id given to its callback in the constructor.
        switch(sourceId) {
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // The OK press is ignored while no presenter is set.
                    presenter.onPriorityDialogOk();
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Passes the fixed value 1, the same value executeBindings compares against to
                    // highlight the first option.
                    vm.priorityItemClick(1);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.priorityItemClick(2);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // This is the last case, so leaving out break has no effect.
                    vm.priorityItemClick(3);
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
