/*
 * Drives a start/end time chooser from a view model holding eleven ObservableInt fields: it builds
 * year-month-day-hour-minute text for two TextViews, colours them by a selection value, and routes
 * five clicks to a presenter. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. Observable subscriptions are renewed inside executeBindings,
 * so a new view model's changes reach onFieldChange only after the first pass that follows
 * setViewModel.
 */
package net.peldevia.bsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import quasara.view.ui.car.CarTurnDetailPresenter;
import quasara.view.ui.car.CarTurnDetailViewModel;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.android.material.button.MaterialButton;

import net.peldevia.bsms.R;

/**
 * Click callbacks are created with this object as their listener, and they arrive in
 * _internalCallbackOnClick carrying the id they were built with.
 */
public class CarTurnDetailBindingImpl extends CarTurnChooseTimeDialogBinding implements net.peldevia.bsms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views looked up by resource id fill slots 6 to 9 of the array returned by mapBindings.
        // Slots 0 to 5 hold the views that get listeners or bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_start_time, 6);
        sViewsWithIds.put(R.id.label_end_time, 7);
        sViewsWithIds.put(R.id.picker_time, 8);
        sViewsWithIds.put(R.id.space, 9);
    }

    /**
     * Each listener is attached to one view in executeBindings: 1 the image button, 2 startTime, 3
     * endTime, 4 cancelButton, 5 confirmButton.
     */
    private final View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    private final ConstraintLayout mboundView0;
    private final AppCompatImageButton mboundView1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2000. Bits
     * 0x1 to 0x400 mark the eleven observables (for example 0x1 startMinute, 0x100 timeSelection,
     * 0x400 endDay), 0x800 the view model, 0x1000 the handler and 0x2000 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CarTurnDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten views are collected from the layout; sIncludes is null, so no included layouts are
        // bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private final TextView startTime;
    private final TextView endTime;

    private CarTurnDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching local field ids 0 to 10 used by
        // updateRegistration and onFieldChange. bindings[2] and bindings[3] go both to the base
        // class and to the startTime and endTime fields below.
        super(bindingComponent, root, 11, (MaterialButton) bindings[5], (MaterialButton) bindings[4],
                (TextView) bindings[7], (TextView) bindings[6], (DatimeWheelLayout) bindings[8],
                (Space) bindings[9], (TextView) bindings[2], (TextView) bindings[3]);

        // Clears the tags that marked these views for mapBindings.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.startTime = (TextView) bindings[2];
        this.startTime.setTag(null);
        this.endTime = (TextView) bindings[3];
        this.endTime.setTag(null);
        this.setRootTag(root);

        // listeners
        this.mCallback2 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 2);
        this.mCallback5 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 5);
        this.mCallback1 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 1);
        this.mCallback4 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 4);
        this.mCallback3 = new net.peldevia.bsms.generated.callback.OnClickListener(this, 3);
        // invalidateAll schedules the first binding pass, which attaches the five callbacks and
        // fills both texts and colours. Until that pass runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so finer pending bits are dropped. That is harmless because
            // 0x2000 is inside every mask in executeBindings, so the next pass recomputes both
            // texts and both colours and reattaches the listeners.
            this.mDirtyFlags = 8192L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id, as registered in executeBindings, to the handler that sets
        // that observable's dirty bit. Ids 0 to 10 cover the eleven ObservableInt fields; any
        // other id returns false.
        switch (localFieldId) {
        case 0:
            return this.onChangeModelStartMinute((androidx.databinding.ObservableInt) object, fieldId);
        case 1:
            return this.onChangeModelEndHour((androidx.databinding.ObservableInt) object, fieldId);
        case 2:
            return this.onChangeModelStartHour((androidx.databinding.ObservableInt) object, fieldId);
        case 3:
            return this.onChangeModelStartYear((androidx.databinding.ObservableInt) object, fieldId);
        case 4:
            return this.onChangeModelEndYear((androidx.databinding.ObservableInt) object, fieldId);
        case 5:
            return this.onChangeModelStartMonth((androidx.databinding.ObservableInt) object, fieldId);
        case 6:
            return this.onChangeModelEndMonth((androidx.databinding.ObservableInt) object, fieldId);
        case 7:
            return this.onChangeModelEndMinute((androidx.databinding.ObservableInt) object, fieldId);
        case 8:
            return this.onChangeModelTimeSelection((androidx.databinding.ObservableInt) object, fieldId);
        case 9:
            return this.onChangeModelStartDay((androidx.databinding.ObservableInt) object, fieldId);
        case 10:
            return this.onChangeModelEndDay((androidx.databinding.ObservableInt) object, fieldId);
        default:
            return false;
        }
    }

    @Override
    public void setHandler(CarTurnDetailPresenter presenter) {
        this.handler = presenter;
        synchronized (this) {
            // 0x1000 lies outside the 0x2fff mask, so a new handler alone recomputes no text or
            // colour. It still takes effect, because every click reads this.handler at the moment
            // it fires.
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CarTurnDetailViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // 0x800 is part of all three section masks, so a new view model, or null, rebuilds
            // both texts and colours and re-registers all eleven observables.
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null handler turns every click into a no-op. The id selects the presenter method: 1
        // close, 2 start time, 3 end time, 4 cancel, 5 confirm.
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            // turnHandler
            CarTurnDetailPresenter turnHandler = this.handler;
            // turnHandler != null
            boolean turnHandlerJavaLangObjectNull = (turnHandler) != (null);
            if (turnHandlerJavaLangObjectNull) {
                turnHandler.onCloseClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // turnHandler
            CarTurnDetailPresenter turnHandler = this.handler;
            // turnHandler != null
            boolean passed1 = (turnHandler) != (null);
            if (passed1) {
                turnHandler.onStartTimeClick();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // turnHandler
            CarTurnDetailPresenter turnHandler = this.handler;
            // turnHandler != null
            boolean turnHandlerJavaLangObjectNull = (turnHandler) != (null);
            if (turnHandlerJavaLangObjectNull) {
                turnHandler.onEndTimeClick();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // turnHandler
            CarTurnDetailPresenter turnHandler = this.handler;
            // turnHandler != null
            boolean turnHandlerJavaLangObjectNull = (turnHandler) != (null);
            if (turnHandlerJavaLangObjectNull) {
                turnHandler.onCancelClick();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // turnHandler
            CarTurnDetailPresenter turnHandler = this.handler;
            // turnHandler != null
            boolean turnHandlerJavaLangObjectNull = (turnHandler) != (null);
            if (turnHandlerJavaLangObjectNull) {
                turnHandler.onConfirmClick();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        // Locals start as null and 0, but each setter below runs only under the same mask that
        // filled its local, so views whose bits are clear keep their current text and colour.
        long dirtyFlags = 0;
        String startTimeText = null;
        String endTimeText = null;
        int startTimeColor = 0;
        int endTimeColor = 0;

        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            // batch finished
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // viewModel
        CarTurnDetailViewModel viewModel = this.viewModel;
        // 0x2fff covers every observable bit, the view model bit and the full-rebind bit, but not
        // the handler bit 0x1000.
        if ((dirtyFlags & 0x2fffL) != 0) {

            // 0x2a2d = 0x2000 | 0x800 | 0x200 | 0x20 | 0x8 | 0x4 | 0x1, meaning a full rebind, a
            // new view model, or a change to one of the five start fields (day, month, year, hour,
            // minute).
            if ((dirtyFlags & 0x2a2dL) != 0) {
                ObservableInt modelStartMinute = null;
                ObservableInt modelStartHour = null;
                ObservableInt modelStartYear = null;
                ObservableInt modelStartMonth = null;
                ObservableInt modelStartDay = null;
                if (viewModel != null) {
                    // read viewModel.startMinute
                    modelStartMinute = viewModel.getStartMinute();
                    // read viewModel.startHour
                    modelStartHour = viewModel.getStartHour();
                    // read viewModel.startYear
                    modelStartYear = viewModel.getStartYear();
                    // read viewModel.startMonth
                    modelStartMonth = viewModel.getStartMonth();
                    // read viewModel.startDay
                    modelStartDay = viewModel.getStartDay();
                }
                // Registration ids here must match the cases in onFieldChange. Registering null,
                // as happens when the view model is null, drops the observable previously held
                // under that id.
                this.updateRegistration(0, modelStartMinute);
                this.updateRegistration(2, modelStartHour);
                this.updateRegistration(3, modelStartYear);
                this.updateRegistration(5, modelStartMonth);
                this.updateRegistration(9, modelStartDay);

                // A missing view model or observable counts as 0.
                int startMinute = modelStartMinute != null ? modelStartMinute.get() : 0;
                int startHour = modelStartHour != null ? modelStartHour.get() : 0;
                int startYear = modelStartYear != null ? modelStartYear.get() : 0;
                int startMonth = modelStartMonth != null ? modelStartMonth.get() : 0;
                int startDay = modelStartDay != null ? modelStartDay.get() : 0;

                // Numbers are not padded: hour 9 and minute 5 give 9时5分 on the line after the
                // newline. With no view model, every part reads 0.
                startTimeText = startYear + "年" + startMonth + "月" + startDay + "日\n"
                        + startHour + "时" + startMinute + "分";
            }
            // 0x2cd2 = 0x2000 | 0x800 | 0x400 | 0x80 | 0x40 | 0x10 | 0x2, meaning a full rebind, a
            // new view model, or a change to one of the five end fields.
            if ((dirtyFlags & 0x2cd2L) != 0) {
                ObservableInt modelEndHour = null;
                ObservableInt modelEndYear = null;
                ObservableInt modelEndMonth = null;
                ObservableInt modelEndMinute = null;
                ObservableInt modelEndDay = null;
                if (viewModel != null) {
                    // read viewModel.endHour
                    modelEndHour = viewModel.getEndHour();
                    // read viewModel.endYear
                    modelEndYear = viewModel.getEndYear();
                    // read viewModel.endMonth
                    modelEndMonth = viewModel.getEndMonth();
                    // read viewModel.endMinute
                    modelEndMinute = viewModel.getEndMinute();
                    // read viewModel.endDay
                    modelEndDay = viewModel.getEndDay();
                }
                // Ids 1, 4, 6, 7 and 10 belong to the end fields, matching the cases in
                // onFieldChange.
                this.updateRegistration(1, modelEndHour);
                this.updateRegistration(4, modelEndYear);
                this.updateRegistration(6, modelEndMonth);
                this.updateRegistration(7, modelEndMinute);
                this.updateRegistration(10, modelEndDay);

                int endHour = modelEndHour != null ? modelEndHour.get() : 0;
                int endYear = modelEndYear != null ? modelEndYear.get() : 0;
                int endMonth = modelEndMonth != null ? modelEndMonth.get() : 0;
                int endMinute = modelEndMinute != null ? modelEndMinute.get() : 0;
                int endDay = modelEndDay != null ? modelEndDay.get() : 0;

                // Same unpadded format as startTimeText; for example, end hour 17 and minute 30
                // give 17时30分 on the second line.
                endTimeText = endYear + "年" + endMonth + "月" + endDay + "日\n"
                        + endHour + "时" + endMinute + "分";
            }
            // 0x2900 = 0x2000 | 0x800 | 0x100, meaning a full rebind, a new view model, or a
            // change to the selection observable read through getMode.
            long selectionFlags = dirtyFlags & 0x2900L;
            if (selectionFlags != 0) {
                ObservableInt modelTimeSelection = null;
                if (viewModel != null) {
                    // read viewModel.timeSelection
                    modelTimeSelection = viewModel.getMode();
                }
                // Id 8 routes changes of the selection value to onChangeModelTimeSelection.
                this.updateRegistration(8, modelTimeSelection);

                int timeSelection = modelTimeSelection != null ? modelTimeSelection.get() : 0;

                // 1 highlights the start time, 2 highlights the end time
                boolean startSelected = timeSelection == 1;
                boolean endSelected = timeSelection == 2;
                if (selectionFlags != 0) {
                    if (startSelected) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x2900L) != 0) {
                    if (endSelected) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Colours are read from resources on each pass: selection 1 gives startTime
                // color_3794ff and endTime color_43494e, 2 swaps them, and 0 or any other value
                // gives both color_43494e.
                startTimeColor = startSelected
                        ? ViewDataBinding.getColorFromResource(this.startTime, R.color.color_3794ff)
                        : ViewDataBinding.getColorFromResource(this.startTime, R.color.color_43494e);
                endTimeColor = endSelected
                        ? ViewDataBinding.getColorFromResource(this.endTime, R.color.color_3794ff)
                        : ViewDataBinding.getColorFromResource(this.endTime, R.color.color_43494e);
            }
        }
        // Listeners are attached only on a full rebind. They need no refresh after setHandler,
        // because each callback reads this.handler when clicked.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback5);
            this.cancelButton.setOnClickListener(this.mCallback4);
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.startTime.setOnClickListener(this.mCallback2);
            this.endTime.setOnClickListener(this.mCallback3);
        }
        // Each text setter reuses its section mask, so a TextView is touched only when one of its
        // own inputs changed.
        if ((dirtyFlags & 0x2a2dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, startTimeText);
        }
        // Both colours are set together because a single selection value decides both.
        if ((dirtyFlags & 0x2900L) != 0) {
            this.startTime.setTextColor(startTimeColor);
            this.endTime.setTextColor(endTimeColor);
        }
        if ((dirtyFlags & 0x2cd2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, endTimeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // fieldId 0 means every property of the observable changed
    private boolean onChangeModelTimeSelection(androidx.databinding.ObservableInt modelTimeSelection, int fieldId) {
        // Returning true marks the binding dirty so a rebind is scheduled. The eleven change
        // handlers differ only in the bit they set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * startDay sets 0x200, which lies inside the start-text mask 0x2a2d only.
     */
    private boolean onChangeModelStartDay(androidx.databinding.ObservableInt modelStartDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStartHour(androidx.databinding.ObservableInt modelStartHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStartMinute(androidx.databinding.ObservableInt modelStartMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStartMonth(androidx.databinding.ObservableInt modelStartMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStartYear(androidx.databinding.ObservableInt modelStartYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * endDay sets 0x400, which lies in the end-text mask 0x2cd2 only, so a day change leaves the
     * start text and both colours alone.
     */
    private boolean onChangeModelEndDay(ObservableInt modelEndDay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEndHour(androidx.databinding.ObservableInt modelEndHour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEndMinute(androidx.databinding.ObservableInt modelEndMinute, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEndMonth(androidx.databinding.ObservableInt modelEndMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEndYear(androidx.databinding.ObservableInt modelEndYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR declares no variable ids; the screens set variables through the typed setters.
        return false;
    }
}
