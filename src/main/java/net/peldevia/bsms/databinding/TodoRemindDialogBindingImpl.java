package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;

public class TodoRemindDialogBindingImpl extends TodoRemindDialogBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts and no views mapped by id;
     * mapBindings finds all nine bound views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Row for choice 1: its click goes through mCallback88 (source id 1), and its text and icon
     * are mboundView3 and mboundView4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    /**
     * Row for choice 2: its click goes through mCallback89 (source id 2), and its text and icon
     * are mboundView6 and mboundView7.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    /**
     * OK button; its click goes through mCallback90 (source id 3) to the presenter.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    /**
     * Each callback holds this binding and a source id, and _internalCallbackOnClick switches on
     * that id: 89 is id 2, 90 is id 3 and 88 is id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    public TodoRemindDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, so bindings[0] to bindings[8] line up one to one with mboundView0 to
        // mboundView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TodoRemindDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 is given to vm.remindIds by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag no longer marks a
        // bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding, so a later bind of the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback89 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        mCallback90 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        mCallback88 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // Sets the full-bind bit and schedules the first binding pass; nothing is written to the
        // views before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit instead of OR-ing it in, which also replaces the all-ones
                // starting value of mDirtyFlags. 0x8 is included in both masks, 0xb and 0xa, so
                // every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a bit set by a change that came in
            // while the last pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 maps to the view model and id 7 to the presenter. Any other id returns
        // false and changes nothing, and a value of the wrong type fails at the cast.
        if (9 == variableId) {
            setVm((quasara.view.todo.remind.TodoRemindViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.todo.remind.TodoRemindPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.todo.remind.TodoRemindViewModel Vm) {
        // The field is written before the dirty bit. Bit 0x2 is in both masks, so a new vm
        // refreshes the texts and the selection colours and icons.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 9 changed, and then requests a rebind
        // instead of binding at once.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.todo.remind.TodoRemindPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in neither mask, so a new presenter rebinds no view; the click handler
            // reads mPresenter when the button is pressed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the remindIds list, is watched; changes from any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRemindIds((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRemindIds(androidx.databinding.ObservableArrayList<java.lang.Integer> VmRemindIds, int fieldId) {
        // Field id 0 sets bit 0x1, which is only in mask 0xb, so a list change refreshes colours
        // and icons but not the texts. Other field ids return false.
        if (fieldId == 0) {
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
        // Copies the bits and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRemindsRemind0 = null;
        java.lang.String vmRemindsRemind2 = null;
        java.lang.String vmRemindsRemind1 = null;
        boolean vmRemindIdsContains2 = false;
        int vmRemindIdsContains2Color = 0;
        androidx.databinding.ObservableArrayList<java.lang.Integer> vmRemindIds = null;
        int vmRemindIdsContains1Color = 0;
        boolean vmRemindIdsContains1 = false;
        android.graphics.drawable.Drawable vmRemindIdsContains1Drawable = null;
        android.graphics.drawable.Drawable vmRemindIdsContains2Drawable = null;
        java.lang.String[] vmReminds = null;
        // mVm is read once, so the whole pass uses one view model even if setVm runs at the same
        // time.
        quasara.view.todo.remind.TodoRemindViewModel vm = mVm;

        // Mask 0xb covers the list change (0x1), a new vm (0x2) and the full bind (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.remindIds
                    vmRemindIds = vm.getRemindIds();
                }
                // Moves the slot-0 listener to the current list. If vm was replaced it now follows
                // the new list, and when vm or its list is null it listens to nothing.
                updateRegistration(0, vmRemindIds);


                // With no list, both contains checks stay false, so both choices show as
                // unselected.
                if (vmRemindIds != null) {
                    // read vm.remindIds.contains(2)
                    vmRemindIdsContains2 = vmRemindIds.contains(2);
                    // read vm.remindIds.contains(1)
                    vmRemindIdsContains1 = vmRemindIds.contains(1);
                }
            // These bits go into the local copy only, to record which branch was taken;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmRemindIdsContains2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(vmRemindIdsContains1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
                // Example: remindIds = [2] makes choice 2 use ic_circle_selected and color_3794ff,
                // while choice 1 keeps ic_circle_unselected and color_43494e.
                final android.content.Context context7 = mboundView7.getContext();


                // read vmRemindIds.contains(2) ? @drawable/ic_circle_selected : @drawable/ic_circle_unselected
                vmRemindIdsContains2Drawable = vmRemindIdsContains2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context7, R.drawable.ic_circle_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context7, R.drawable.ic_circle_unselected);
                // read vmRemindIds.contains(2) ? @color/color_3794ff : @color/color_43494e
                vmRemindIdsContains2Color = ((vmRemindIdsContains2) ? (getColorFromResource(mboundView6, R.color.color_3794ff)) : (getColorFromResource(mboundView6, R.color.color_43494e)));
                // read vmRemindIds.contains(1) ? @color/color_3794ff : @color/color_43494e
                vmRemindIdsContains1Color = ((vmRemindIdsContains1) ? (getColorFromResource(mboundView3, R.color.color_3794ff)) : (getColorFromResource(mboundView3, R.color.color_43494e)));
                // The colours are resolved from each text view's own resources, and the drawables
                // through AppCompatResources with each image view's context.
                final android.content.Context context4 = mboundView4.getContext();


                // read vmRemindIds.contains(1) ? @drawable/ic_circle_selected : @drawable/ic_circle_unselected
                vmRemindIdsContains1Drawable = vmRemindIdsContains1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context4, R.drawable.ic_circle_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context4, R.drawable.ic_circle_unselected);
        }
        // Mask 0xa covers only a new vm and the full bind. The reminds array is not observable, so
        // changes inside it show only after setVm or invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {



                if (vm != null) {
                    // read vm.reminds
                    vmReminds = vm.getReminds();
                }


                // getFromArray returns null for an index outside the array. A two-entry reminds
                // array therefore leaves the third text empty instead of throwing.
                if (vmReminds != null) {
                    // read vm.reminds[0]
                    vmRemindsRemind0 = getFromArray(vmReminds, 0);
                    // read vm.reminds[2]
                    vmRemindsRemind2 = getFromArray(vmReminds, 2);
                    // read vm.reminds[1]
                    vmRemindsRemind1 = getFromArray(vmReminds, 1);
                }
        }

        // All three texts are set together, and each entry goes to its matching row: 0 to
        // mboundView1, 1 to mboundView3, 2 to mboundView6.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRemindsRemind0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRemindsRemind1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmRemindsRemind2);
        }
        // Listeners are attached only on the full bind, since they do not depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback88);
            this.mboundView5.setOnClickListener(mCallback89);
            this.mboundView8.setOnClickListener(mCallback90);
        }
        // Uses the same mask as the reads above, so the colours and icons written here are always
        // the ones just computed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView3.setTextColor(vmRemindIdsContains1Color);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmRemindIdsContains1Drawable);
            this.mboundView6.setTextColor(vmRemindIdsContains2Color);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, vmRemindIdsContains2Drawable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id matches one callback built in the constructor. An unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // vm
                quasara.view.todo.remind.TodoRemindViewModel vm = mVm;

                // vm != null
                boolean vmJavaLangObjectNull = false;



                // vm is read at click time. If no vm is set, the click on choice 2 is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // The number passed is the same id that the selection check looks for in
                    // remindIds.
                    vm.remindItemClick(2);
                }
                break;
            }
            case 1: {
                // vm
                quasara.view.todo.remind.TodoRemindViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With a null vm, the click on choice 1 is ignored as well.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.remindItemClick(1);
                }
                break;
            }
            case 3: {
                // presenter
                quasara.view.todo.remind.TodoRemindPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter is read at click time, so one set after binding still receives the
                // click. A null presenter drops the click.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Called with no arguments, so the presenter gets no view model state from
                    // this binding.
                    presenter.onRemindDialogOk();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
