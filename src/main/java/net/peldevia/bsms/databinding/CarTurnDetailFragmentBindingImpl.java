/*
 * Keeps a car turn-detail screen's views in step with a view model and routes its two button
 * clicks to a presenter. Each observable read from the view model gets its own bit in mDirtyFlags,
 * and so do the vm and presenter variables and a full refresh. Setters and change callbacks only
 * set bits and request a rebind. executeBindings later takes all pending bits at once, reads only
 * the observables behind set bits, derives text, colours, icons and the car animation, and writes
 * only the views those bits affect. Clicks are read against whatever presenter is set at the
 * moment of the click.
 */
package net.peldevia.bsms.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quasara.bind.adapter.ImageViewAdapterKt;
import quasara.view.ui.car.CarTurnDetailViewModel;

import net.peldevia.bsms.R;
import net.peldevia.bsms.generated.callback.OnClickListener;

public class CarTurnDetailFragmentBindingImpl extends CarTurnDetailFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array passed to the private constructor
     * (toolbar 8, refresh layout 9, list 10); those views are found by id, not by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.button.MaterialButton timeButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton statusButton;
    // listeners
    private final android.view.View.OnClickListener statusClickListener;
    private final android.view.View.OnClickListener timeClickListener;

    /**
     * Collects the layout's 11 views into one array through mapBindings; the array index of each
     * view is the slot cast in the private constructor.
     */
    public CarTurnDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CarTurnDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the parent is the number of observable slots, ids 0 to 6, that
        // onFieldChange and updateRegistration use.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (quasara.widget.RefreshLayout) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find each view leaves the tags free for other
        // code.
        this.imgCar.setTag(null);
        this.labelStatusDuration.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.statusButton.setTag(null);
        this.timeButton = (com.google.android.material.button.MaterialButton) bindings[7];
        this.timeButton.setTag(null);
        this.tvAlarmCount.setTag(null);
        this.tvRotateSpeed.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(root);
        // listeners
        statusClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 come back as sourceId in _internalCallbackOnClick and pick which
        // presenter method runs.
        timeClickListener = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        // Forces a first pass so every view is written once before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit 0x200, which every mask in executeBindings includes.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the presenter's 0x100 that no binding step reads, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 selects the view model and 7 the presenter; any other id is refused with false and
        // nothing is changed.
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
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 marks the view model as replaced, so each observable is read again from the new
            // object and its registration is moved to it.
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 9 that setVariable matches for the view model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable quasara.view.ui.car.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter bit is in no executeBindings mask except the pending check: the click
            // callbacks read mPresenter at click time, so no view has to change.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is total log, 1 speed, 2
        // status select, 3 status, 4 rotate speed, 5 time select and 6 duration; returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotalLog((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmSpeed((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeVmStatusSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmRotateSpeed((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeVmTimeSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotalLog(androidx.databinding.ObservableInt VmTotalLog, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks it dirty; each handler
        // sets the bit equal to 1 shifted by its slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeed(androidx.databinding.ObservableFloat VmSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusSelect(androidx.databinding.ObservableBoolean VmStatusSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.databinding.ObservableInt VmStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRotateSpeed(androidx.databinding.ObservableFloat VmRotateSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimeSelect(androidx.databinding.ObservableBoolean VmTimeSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDuration(androidx.databinding.ObservableField<java.lang.String> VmDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarTurnDetailViewModel vm = mVm;
        ObservableInt vmTotalLog = null;
        ObservableFloat vmSpeed = null;
        ObservableBoolean vmStatusSelect = null;
        ObservableInt vmStatusField = null;
        ObservableField<String> vmDuration = null;
        ObservableFloat vmRotateSpeed = null;
        ObservableBoolean vmTimeSelect = null;
        int vmStatus = 0;
        String vmDurationGet = null;
        String statusDesc = null;
        String durationBuilder = null;
        String turnDesc = null;
        String totalLogGeter = null;
        String vmSpeedBuilder = null;
        String vmRotateSpeedBuilder = null;
        boolean vmStatusSelectGet = false;
        boolean vmTimeSelectGet = false;
        boolean isStopStatus = false;
        boolean isForWard = false;
        int colorStatus = 0;
        int colorDate = 0;
        int colorTurn = 0;
        Drawable statusButtonDrawable = null;
        Drawable dateButtonDrawable = null;
        Drawable drawableTurn = null;

        // 0x2ff is every source bit except the presenter's, so a presenter-only change skips all
        // reads.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Each section mask is the full-refresh bit 0x200, the view-model bit 0x80 and one
            // observable's own bit, here 0x1 for total log.
            if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {
                    // read vm.totalLog
                    vmTotalLog = vm.getTotalLog();
                }
                // Re-registering on every pass moves the listener to whatever observable the
                // current view model returns; with a null view model the slot is given null and
                // stops listening.
                updateRegistration(0, vmTotalLog);
                // A missing view model or observable shows 0; for example 3 alarms gives the text
                // 3, a newline, then the unit label.
                totalLogGeter = (vmTotalLog != null ? vmTotalLog.get() : 0) + ("\n告警次数");
            }
            if ((dirtyFlags & 0x282L) != 0) {
                if (vm != null) {
                    // read vm.speed
                    vmSpeed = vm.getSpeed();
                }
                updateRegistration(1, vmSpeed);
                // The float prints with Java's float formatting, so 12.5 gives 12.5 followed by a
                // newline and the unit; nothing gives 0.0.
                vmSpeedBuilder = (vmSpeed != null ? vmSpeed.get() : 0.0F) + ("\n千米/时");
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (vm != null) {
                    // read vm.statusSelect
                    vmStatusSelect = vm.getStatusSelect();
                }
                updateRegistration(2, vmStatusSelect);
                // read vm.statusSelect.get()
                vmStatusSelectGet = vmStatusSelect != null ? vmStatusSelect.get() : false;
                // The extra bits record which branch was taken; the selected state then picks the
                // theme colour and the selected arrow, the other the grey colour and the
                // unselected arrow.
                if ((dirtyFlags & 0x284L) != 0) {
                    if (vmStatusSelectGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if (vmStatusSelectGet) {
                    colorStatus = getColorFromResource(statusButton, R.color.theme_color);
                }
                else {
                    colorStatus = getColorFromResource(statusButton, R.color.color_6f7c86);
                }
                statusButtonDrawable = vmStatusSelectGet ?
                        AppCompatResources.getDrawable(statusButton.getContext(), R.drawable.ic_triangle_arrow_selected) :
                        AppCompatResources.getDrawable(statusButton.getContext(), R.drawable.ic_triangle_arrow_unselected);
            }
            if ((dirtyFlags & 0x2c8L) != 0) {
                if (vm != null) {
                    // read vm.status
                    vmStatusField = vm.getStatus();
                    // read vm.duration
                    vmDuration = vm.getDuration();
                }
                updateRegistration(3, vmStatusField);
                updateRegistration(6, vmDuration);
                // A missing status reads as 0, which later falls into the reverse case since it is
                // neither 1 nor 2.
                vmStatus = vmStatusField != null ? vmStatusField.get() : 0;
                vmDurationGet = vmDuration != null ? vmDuration.get() : null;
                // Status 1 is the stopped state; every other value goes on to the
                // forward-or-reverse choice below.
                isStopStatus = vmStatus == 1;
                // The car image and label colour depend only on status (mask 0x288); the label
                // text also depends on duration (mask 0x2c8), so the two get separate marker bits.
                if ((dirtyFlags & 0x288L) != 0) {
                    if (isStopStatus) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // 0x200000 or 0x100000 says whether the label text starts with the stopped word or
                // with a direction word chosen below.
                if ((dirtyFlags & 0x2c8L) != 0) {
                    if (isStopStatus) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Same pattern as speed, with the rotation unit label.
            if ((dirtyFlags & 0x290L) != 0) {
                if (vm != null) {
                    // read vm.rotateSpeed
                    vmRotateSpeed = vm.getRotateSpeed();
                }
                updateRegistration(4, vmRotateSpeed);
                vmRotateSpeedBuilder = (vmRotateSpeed != null ? vmRotateSpeed.get() : 0.0F) + ("\n转/分");
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                if (vm != null) {
                    // read vm.timeSelect
                    vmTimeSelect = vm.getTimeSelect();
                }
                updateRegistration(5, vmTimeSelect);
                // read vm.timeSelect.get()
                vmTimeSelectGet = vmTimeSelect != null ? vmTimeSelect.get() : false;
                // Mirrors the status button logic for the time button, with markers 0x800 and
                // 0x8000 when selected or 0x400 and 0x4000 when not.
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (vmTimeSelectGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                dateButtonDrawable = vmTimeSelectGet ?
                        AppCompatResources.getDrawable(timeButton.getContext(), R.drawable.ic_triangle_arrow_selected) :
                        AppCompatResources.getDrawable(timeButton.getContext(), R.drawable.ic_triangle_arrow_unselected);
                if (vmTimeSelectGet) {
                    colorDate = getColorFromResource(timeButton, R.color.theme_color);
                }
                else {
                    colorDate = getColorFromResource(timeButton, R.color.color_6f7c86);
                }
            }
        }
        // forward/reverse state, only needed when the car is not stopped
        if ((dirtyFlags & 0x1110000L) != 0) {
            // Entered only when a not-stopped marker was set above; status 2 means forward, every
            // other non-stopped value reverse, for example status 3 gives the reverse image, the
            // reverse word and colour_ef5a5a.
            isForWard = vmStatus == 2;
            // The bits set here follow the earlier markers: 0x1000000 picks the image, 0x100000
            // the word and 0x10000 the colour, each with its forward or reverse variant.
            if ((dirtyFlags & 0x1000000L) != 0) {
                dirtyFlags |= isForWard ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= isForWard ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= isForWard ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                drawableTurn = AppCompatResources.getDrawable(imgCar.getContext(),
                        isForWard ? R.drawable.img_car_turn_forward : R.drawable.img_car_turn_reverse);
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                turnDesc = isForWard ? "正转" : "反转";
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                colorTurn = getColorFromResource(labelStatusDuration,
                        isForWard ? R.color.theme_color : R.color.color_ef5a5a);
            }
        }
        // When stopped, the image and colour are set here instead, because the block above ran
        // only for the not-stopped markers.
        if ((dirtyFlags & 0x288L) != 0) {
            if (isStopStatus) {
                colorTurn = getColorFromResource(labelStatusDuration, R.color.color_f39f32);
            }
            if (isStopStatus) {
                drawableTurn = AppCompatResources.getDrawable(imgCar.getContext(), R.drawable.img_car_turn_stop);
            }
        }
        else {
            drawableTurn = null;
            colorTurn = 0;
        }
        // Builds the label as direction word, full-width colon, duration; for example stopped with
        // duration 5m gives the stopped word, the colon and 5m, and a null duration is joined as
        // the text null.
        if ((dirtyFlags & 0x2c8L) != 0) {
            if (isStopStatus) {
                turnDesc = "停转";
            }
            statusDesc = (turnDesc) + ("：");
            durationBuilder = (statusDesc) + (vmDurationGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The car image goes through the project's animationDrawable adapter rather than a
            // plain setImageDrawable.
            ImageViewAdapterKt.animationDrawable(this.imgCar, drawableTurn);
            this.labelStatusDuration.setTextColor(colorTurn);
        }
        if ((dirtyFlags & 0x2c8L) != 0) {
            TextViewBindingAdapter.setText(this.labelStatusDuration, durationBuilder);
        }
        // Listeners are attached only on a full refresh; they stay valid because they look up the
        // presenter at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.statusButton.setOnClickListener(this.statusClickListener);
            this.timeButton.setOnClickListener(this.timeClickListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.statusButton.setTextColor(colorStatus);
            this.statusButton.setIcon(statusButtonDrawable);
            // The icon tint follows the text colour, so the arrow and label change colour together
            // when selection toggles.
            this.statusButton.setIconTint(Converters.convertColorToColorStateList(colorStatus));
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.timeButton.setTextColor(colorDate);
            this.timeButton.setIcon(dateButtonDrawable);
            this.timeButton.setIconTint(Converters.convertColorToColorStateList(colorDate));
        }
        // Each text view is written only when its own observable, the view model or a full refresh
        // is dirty, so unchanged values are not set again.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlarmCount, totalLogGeter);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            TextViewBindingAdapter.setText(this.tvRotateSpeed, vmRotateSpeedBuilder);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpeed, vmSpeedBuilder);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterIsUpdating = false;
        boolean presenterIsUpdating1 = false;
        // presenter
        quasara.view.ui.car.Presenter presenter = mPresenter;

        // sourceId is 1 for the status button and 2 for the time button, as given when the
        // listeners were made; a click with no presenter set does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterIsUpdating = presenter != null;
                if (presenterIsUpdating) {
                    presenter.onStatusButtonClick();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterIsUpdating1 = presenter != null;
                if (presenterIsUpdating1) {
                    presenter.onDateTimeButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
