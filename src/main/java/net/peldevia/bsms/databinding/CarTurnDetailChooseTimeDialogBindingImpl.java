/*
 * Binds a dialog's two date-time labels, their highlight colors and five click handlers to a view
 * model and a presenter, keeping the screen in sync through a bitmask of dirty flags. Setters and
 * observable-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears that mask and refreshes only the views whose bits are set. Each of the
 * eleven observable ints read from the view model is registered under a local field id from 0 to
 * 10, and onFieldChange maps that id back to one bit. Clicks go through numbered callbacks to
 * _internalCallbackOnClick, which reads the current presenter at click time.
 */
package net.peldevia.bsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.peldevia.bsms.R;
import net.peldevia.bsms.generated.callback.OnClickListener;

/**
 * Implements the OnClickListener.Listener interface so that each numbered OnClickListener created
 * in the constructor reports back to _internalCallbackOnClick with its own source id.
 */
public class CarTurnDetailChooseTimeDialogBindingImpl extends CarTurnDetailChooseTimeDialogBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slots, 6 to
     * 9, in the bindings array; slots 0 to 5 hold the views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_start_time, 6);
        sViewsWithIds.put(R.id.label_end_time, 7);
        sViewsWithIds.put(R.id.picker_time, 8);
        sViewsWithIds.put(R.id.space, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The close button at slot 1, reached only through this field because the base class exposes
     * no name for it; it receives callback id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * The five listeners are built once and reused on every full rebind; field suffixes 7 to 11
     * pair with source ids 1 to 5 in the constructor, so mCallback9 carries id 3.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback11;

    /**
     * Public entry point: mapBindings fills an array of 10 slots, indices 0 to 9, from the
     * inflated root, and the private constructor then picks the views out by index.
     */
    public CarTurnDetailChooseTimeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarTurnDetailChooseTimeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of observable slots, matching local field
        // ids 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout) bindings[8]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags of the bound views, slots 0 to 5, happens after mapBindings has
        // located them through those tags, so the views are left with no tag.
        this.btnOk.setTag(null);
        this.btnReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFromTime.setTag(null);
        this.tvToTime.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        // Source ids run 1 for the close button, 2 for the from-time label, 3 for the to-time
        // label, 4 for reset and 5 for OK; the switch in _internalCallbackOnClick uses the same
        // numbers.
        mCallback7 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 5);
        // Overwrites the all-ones initial mask with only the full-rebind bit, so the first
        // executeBindings reads every view model value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask: bit 0x2000 alone passes every later mask test because
        // each mask includes it, so no other bit is needed to refresh everything.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit set at construction, counts as pending
            // work until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 9 is the view model and id 7 the presenter; any other id leaves both
        // untouched and returns false so the caller knows it was not consumed.
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((quasara.view.ui.car.CarTurnDetailViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((quasara.view.ui.car.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable quasara.view.ui.car.CarTurnDetailViewModel Vm) {
        // The field is written before the bit is set, so a rebind triggered by this call already
        // sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x800 is part of all three view model masks (0x2a2d, 0x2cd2, 0x2900), so a new
            // view model refreshes both labels and both colors.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.ui.car.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1000 is outside the 0x2fff mask and every other mask in executeBindings, so
            // changing the presenter redraws nothing; clicks pick it up because
            // _internalCallbackOnClick reads mPresenter each time.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings, for
        // example slot 8 for currentChooseTime, which leads to bit 0x100 below.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFromTimeMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmToTimeHour((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmFromTimeHour((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmFromTimeYear((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmToTimeYear((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmFromTimeMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmToTimeMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmToTimeMinute((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeVmCurrentChooseTime((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmFromTimeDay((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmToTimeDay((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An id outside 0 to 10 was never registered, so it marks nothing dirty.
        return false;
    }
    /**
     * Each of these handlers follows one rule: a change with field id 0 sets that observable's
     * single bit and returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeVmFromTimeMinute(androidx.databinding.ObservableInt VmFromTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToTimeHour(androidx.databinding.ObservableInt VmToTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromTimeHour(androidx.databinding.ObservableInt VmFromTimeHour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromTimeYear(androidx.databinding.ObservableInt VmFromTimeYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToTimeYear(androidx.databinding.ObservableInt VmToTimeYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromTimeMonth(androidx.databinding.ObservableInt VmFromTimeMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToTimeMonth(androidx.databinding.ObservableInt VmToTimeMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToTimeMinute(androidx.databinding.ObservableInt VmToTimeMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentChooseTime(androidx.databinding.ObservableInt VmCurrentChooseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromTimeDay(androidx.databinding.ObservableInt VmFromTimeDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToTimeDay(androidx.databinding.ObservableInt VmToTimeDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the same lock the setters use, so a change that
        // arrives while views are being updated sets a fresh bit and causes another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so when vm or one of its observables is null the labels show
        // zeros and neither label is highlighted.
        java.lang.String vmToTimeCombineTime = null;
        quasara.view.ui.car.CarTurnDetailViewModel vm = mVm;
        java.lang.String vmFromTimeCombineTime = null;
        quasara.view.ui.car.Presenter presenter = mPresenter;
        androidx.databinding.ObservableInt vmFromTimeMinute = null;
        androidx.databinding.ObservableInt vmFromTimeHour = null;
        androidx.databinding.ObservableInt vmFromTimeYear = null;
        androidx.databinding.ObservableInt vmFromTimeMonth = null;
        androidx.databinding.ObservableInt vmFromTimeDay = null;
        androidx.databinding.ObservableInt vmToTimeHour = null;
        androidx.databinding.ObservableInt vmToTimeYear = null;
        androidx.databinding.ObservableInt vmToTimeMonth = null;
        androidx.databinding.ObservableInt vmToTimeMinute = null;
        androidx.databinding.ObservableInt vmToTimeDay = null;
        androidx.databinding.ObservableInt vmCurrentChooseTimeGet = null;
        int vmFromTimeMinuteInt0 = 0;
        int vmFromTimeHourInt0 = 0;
        int vmFromTimeYearInt0 = 0;
        int vmFromTimeMonthInt0 = 0;
        int vmFromTimeDayInt0 = 0;
        int vmToTimeHourInt0 = 0;
        int vmToTimeYearInt0 = 0;
        int vmToTimeMonthInt0 = 0;
        int vmToTimeMinuteInt0 = 0;
        int vmToTimeDayInt0 = 0;
        int vmCurrentChooseTimeInt0 = 0;
        boolean fromTimeChosen = false;
        boolean toTimeChosen = false;
        int fromTimeColor = 0;
        int toTimeColor = 0;

        // 0x2fff covers bits 0 to 11 plus full rebind, which is every bit that can change a view
        // value; a presenter-only change skips all reading.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // 0x2a2d is full rebind, vm and the five from-time bits (minute, hour, year, month,
            // day). Example: a change to toTimeDay sets only 0x400, which fails this test, so the
            // from-time label is neither read nor rewritten.
            if ((dirtyFlags & 0x2a2dL) != 0) {

                    if (vm != null) {
                        // read vm.fromTimeMinute
                        vmFromTimeMinute = vm.getFromTimeMinute();
                        // read vm.fromTimeHour
                        vmFromTimeHour = vm.getFromTimeHour();
                        // read vm.fromTimeYear
                        vmFromTimeYear = vm.getFromTimeYear();
                        // read vm.fromTimeMonth
                        vmFromTimeMonth = vm.getFromTimeMonth();
                        // read vm.fromTimeDay
                        vmFromTimeDay = vm.getFromTimeDay();
                    }
                    // Registration slots must match the onFieldChange switch: 0 minute, 2 hour, 3
                    // year, 5 month, 9 day for the from time; later changes to these observables
                    // come back through onFieldChange with these ids.
                    updateRegistration(0, vmFromTimeMinute);
                    updateRegistration(2, vmFromTimeHour);
                    updateRegistration(3, vmFromTimeYear);
                    updateRegistration(5, vmFromTimeMonth);
                    updateRegistration(9, vmFromTimeDay);


                    // Repeats the outer test, so its body runs whenever the outer block does.
                    if ((dirtyFlags & 0x2a2dL) != 0) {
                            if (vmFromTimeMinute != null) {
                                // read vm.fromTimeMinute.get()
                                vmFromTimeMinuteInt0 = vmFromTimeMinute.get();
                            }
                            if (vmFromTimeHour != null) {
                                // read vm.fromTimeHour.get()
                                vmFromTimeHourInt0 = vmFromTimeHour.get();
                            }
                            if (vmFromTimeYear != null) {
                                // read vm.fromTimeYear.get()
                                vmFromTimeYearInt0 = vmFromTimeYear.get();
                            }
                            if (vmFromTimeMonth != null) {
                                // read vm.fromTimeMonth.get()
                                vmFromTimeMonthInt0 = vmFromTimeMonth.get();
                            }
                            if (vmFromTimeDay != null) {
                                // read vm.fromTimeDay.get()
                                vmFromTimeDayInt0 = vmFromTimeDay.get();
                            }


                            // year年month月day日\nhour时minute分
                            vmFromTimeCombineTime = ((vmFromTimeYearInt0) + ("\u5e74"));
                            // Builds the label as year, month and day on the first line and hour
                            // and minute on the second, each number followed by its unit
                            // character; ints are appended as plain decimals with no zero padding,
                            // so minute 5 shows as 5, not 05.
                            vmFromTimeCombineTime = ((vmFromTimeCombineTime) + (vmFromTimeMonthInt0));
                            vmFromTimeCombineTime = ((vmFromTimeCombineTime) + ("月"));
                            vmFromTimeCombineTime = ((vmFromTimeCombineTime) + (vmFromTimeDayInt0));
                            vmFromTimeCombineTime = ((vmFromTimeCombineTime) + ("日\n"));
                            vmFromTimeCombineTime = ((vmFromTimeCombineTime) + (vmFromTimeHourInt0));
                            vmFromTimeCombineTime = ((vmFromTimeCombineTime) + ("时"));
                            vmFromTimeCombineTime = ((vmFromTimeCombineTime) + (vmFromTimeMinuteInt0));
                            vmFromTimeCombineTime = ((vmFromTimeCombineTime) + ("分"));
                    }
            }
            // 0x2cd2 is full rebind, vm and the five to-time bits (hour 0x2, year 0x10, month
            // 0x40, minute 0x80, day 0x400).
            if ((dirtyFlags & 0x2cd2L) != 0) {

                    if (vm != null) {
                        // read vm.toTimeHour
                        vmToTimeHour = vm.getToTimeHour();
                        // read vm.toTimeYear
                        vmToTimeYear = vm.getToTimeYear();
                        // read vm.toTimeMonth
                        vmToTimeMonth = vm.getToTimeMonth();
                        // read vm.toTimeMinute
                        vmToTimeMinute = vm.getToTimeMinute();
                        // read vm.toTimeDay
                        vmToTimeDay = vm.getToTimeDay();
                    }
                    // Slots 1 hour, 4 year, 6 month, 7 minute and 10 day must stay in step with
                    // the onFieldChange switch.
                    updateRegistration(1, vmToTimeHour);
                    updateRegistration(4, vmToTimeYear);
                    updateRegistration(6, vmToTimeMonth);
                    updateRegistration(7, vmToTimeMinute);
                    updateRegistration(10, vmToTimeDay);


                    // The to-time text is built in the same order and format as the from-time
                    // text, so the two labels always look alike.
                    if ((dirtyFlags & 0x2cd2L) != 0) {
                            if (vmToTimeHour != null) {
                                // read vm.toTimeHour.get()
                                vmToTimeHourInt0 = vmToTimeHour.get();
                            }
                            if (vmToTimeYear != null) {
                                // read vm.toTimeYear.get()
                                vmToTimeYearInt0 = vmToTimeYear.get();
                            }
                            if (vmToTimeMonth != null) {
                                // read vm.toTimeMonth.get()
                                vmToTimeMonthInt0 = vmToTimeMonth.get();
                            }
                            if (vmToTimeMinute != null) {
                                // read vm.toTimeMinute.get()
                                vmToTimeMinuteInt0 = vmToTimeMinute.get();
                            }
                            if (vmToTimeDay != null) {
                                // read vm.toTimeDay.get()
                                vmToTimeDayInt0 = vmToTimeDay.get();
                            }


                            // year年month月day日\nhour时minute分
                            vmToTimeCombineTime = ((vmToTimeYearInt0) + ("\u5e74"));
                            vmToTimeCombineTime = ((vmToTimeCombineTime) + (vmToTimeMonthInt0));
                            vmToTimeCombineTime = ((vmToTimeCombineTime) + ("月"));
                            vmToTimeCombineTime = ((vmToTimeCombineTime) + (vmToTimeDayInt0));
                            vmToTimeCombineTime = ((vmToTimeCombineTime) + ("日\n"));
                            vmToTimeCombineTime = ((vmToTimeCombineTime) + (vmToTimeHourInt0));
                            vmToTimeCombineTime = ((vmToTimeCombineTime) + ("时"));
                            vmToTimeCombineTime = ((vmToTimeCombineTime) + (vmToTimeMinuteInt0));
                            vmToTimeCombineTime = ((vmToTimeCombineTime) + ("分"));
                    }
            }
            // 0x2900 is full rebind, vm and currentChooseTime; both label colors depend only on
            // this one value.
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (vm != null) {
                        // read vm.currentChooseTime
                        vmCurrentChooseTimeGet = vm.getCurrentChooseTime();
                    }
                    // Slot 8 is the currentChooseTime observable, which onFieldChange turns into
                    // bit 0x100.
                    updateRegistration(8, vmCurrentChooseTimeGet);


                    if ((dirtyFlags & 0x2900L) != 0) {
                            if (vmCurrentChooseTimeGet != null) {
                                // read vm.currentChooseTime.get()
                                vmCurrentChooseTimeInt0 = vmCurrentChooseTimeGet.get();
                            }


                            // read (vm.currentChooseTime.get()) == (1)
                            fromTimeChosen = ((vmCurrentChooseTimeInt0) == (1));
                            // read (vm.currentChooseTime.get()) == (2)
                            toTimeChosen = ((vmCurrentChooseTimeInt0) == (2));
                        // These bits are added only to the local copy after mDirtyFlags was
                        // cleared, so they never reach hasPendingBindings or a later pass.
                        if((dirtyFlags & 0x2900L) != 0) {
                            if(fromTimeChosen) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0x2900L) != 0) {
                            if(toTimeChosen) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read (vm.currentChooseTime.get()) == (1) ? @color/color_3794ff : @color/color_43494e
                        fromTimeColor = ((fromTimeChosen) ? (getColorFromResource(tvFromTime, R.color.color_3794ff)) : (getColorFromResource(tvFromTime, R.color.color_43494e)));
                        // read (vm.currentChooseTime.get()) == (2) ? @color/color_3794ff : @color/color_43494e
                        toTimeColor = ((toTimeChosen) ? (getColorFromResource(tvToTime, R.color.color_3794ff)) : (getColorFromResource(tvToTime, R.color.color_43494e)));
                    }
            }
        }
        // The from-time text is written under the same mask that built it, so
        // vmFromTimeCombineTime is never applied while still null from skipped reading.
        if ((dirtyFlags & 0x2a2dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromTime, vmFromTimeCombineTime);
        }
        // A currentChooseTime of 1 gives tvFromTime the color_3794ff color and tvToTime
        // color_43494e; 2 does the reverse; any other value, including 0 from a null vm, gives
        // both color_43494e.
        if ((dirtyFlags & 0x2900L) != 0) {

            this.tvFromTime.setTextColor(fromTimeColor);
            this.tvToTime.setTextColor(toTimeColor);
        }
        // Listeners are attached only on the full-rebind bit, so after construction they are set
        // once and later view model or presenter changes never reattach them.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnOk.setOnClickListener(mCallback11);
            this.btnReset.setOnClickListener(mCallback10);
            this.mboundView1.setOnClickListener(mCallback7);
            this.tvFromTime.setOnClickListener(mCallback8);
            this.tvToTime.setOnClickListener(mCallback9);
        }
        // Written after the listener block, but that order has no effect because each block
        // touches a different property.
        if ((dirtyFlags & 0x2cd2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToTime, vmToTimeCombineTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read into a local once, so the null test and the call below both use
        // the same object even if setPresenter runs in between.
        quasara.view.ui.car.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, every click is dropped silently.
        presenterJavaLangObjectNull = (presenter) != (null);
        // Source ids come from the constructor: 1 close, 2 from-time label, 3 to-time label, 4
        // reset, 5 OK; an unknown id matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.onTimeDialogToTimeViewClick();
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onTimeDialogCloseButtonClick();
                }
                break;
            }
            case 4: {
                if (presenterJavaLangObjectNull) {
                    presenter.onTimeDialogResetButtonClick();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onTimeDialogFromTimeViewClick();
                }
                break;
            }
            // OK and reset are separate ids, so each button calls its own presenter method.
            case 5: {
                if (presenterJavaLangObjectNull) {
                    presenter.onTimeDialogOkButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fromTimeMinute
        flag 1 (0x2L): vm.toTimeHour
        flag 2 (0x4L): vm.fromTimeHour
        flag 3 (0x8L): vm.fromTimeYear
        flag 4 (0x10L): vm.toTimeYear
        flag 5 (0x20L): vm.fromTimeMonth
        flag 6 (0x40L): vm.toTimeMonth
        flag 7 (0x80L): vm.toTimeMinute
        flag 8 (0x100L): vm.currentChooseTime
        flag 9 (0x200L): vm.fromTimeDay
        flag 10 (0x400L): vm.toTimeDay
        flag 11 (0x800L): vm
        flag 12 (0x1000L): presenter
        flag 13 (0x2000L): full rebind
        flag 14 (0x4000L): vm.currentChooseTime != 2
        flag 15 (0x8000L): vm.currentChooseTime == 2
        flag 16 (0x10000L): vm.currentChooseTime != 1
        flag 17 (0x20000L): vm.currentChooseTime == 1
    flag mapping end*/
}
