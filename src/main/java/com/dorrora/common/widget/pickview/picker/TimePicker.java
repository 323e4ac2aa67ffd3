/*
 * Builds a NumberPicker only for each part whose bit is in the type, and keeps one Calendar as the
 * single holder of the chosen time. readWheels carries wheel changes into that Calendar, and
 * syncWheels carries setSelectedDate the other way. Parts without a wheel are left as they are in
 * the Calendar. The day wheel's maximum follows the chosen year and month, and the year is held
 * between 1900 and 2100.
 */
package com.dorrora.common.widget.pickview.picker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dorrora.common.widget.pickview.dialog.IPickerDialog;
import com.dorrora.common.widget.pickview.dialog.OnPickerChooseListener;
import com.dorrora.common.widget.pickview.widget.PickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time picker: one wheel for each part the type asks for (TYPE_YEAR | TYPE_MONTH |
 * TYPE_DAY | TYPE_HOUR | TYPE_MINUTE, e.g. 31 for all, 7 for a date, 3 for a month, 24 for a
 * time of day). Confirming hands the chosen date to the OnTimeSelectListener; a wheel coming to
 * rest reports the date to the OnScrollSelectedListener. Parts without a wheel keep the value of
 * the selected date; seconds are always 0.
 */
public class TimePicker extends BasePicker implements OnPickerChooseListener {
    /**
     * Each constant is a distinct bit, so any mix can be ORed into the type.
     */
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 1 << 1;
    public static final int TYPE_DAY = 1 << 2;
    public static final int TYPE_HOUR = 1 << 3;
    public static final int TYPE_MINUTE = 1 << 4;
    private static final int START_YEAR = 1900, END_YEAR = 2100;

    private final OnTimeSelectListener mListener;
    private OnScrollSelectedListener mScrollListener;
    /**
     * Starts at the current time. Seconds and milliseconds are zeroed in the constructor and again
     * in setSelectedDate.
     */
    private final Calendar mSelected = Calendar.getInstance();
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    private TimePicker(Builder builder) {
        super(builder.context);
        mListener = builder.listener;
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        // Wheels are added in year, month, day, hour, minute order, which is their left-to-right
        // order whatever bits are set.
        int type = builder.type;
        if ((type & TYPE_YEAR) != 0) mYear = wheel(START_YEAR, END_YEAR);
        if ((type & TYPE_MONTH) != 0) mMonth = wheel(1, 12);
        if ((type & TYPE_DAY) != 0) mDay = wheel(1, 31);
        if ((type & TYPE_HOUR) != 0) mHour = wheel(0, 23);
        if ((type & TYPE_MINUTE) != 0) mMinute = wheel(0, 59);
        // Puts the starting time on the new wheels and clamps its year to the wheel range.
        syncWheels();
    }

    private NumberPicker wheel(int min, int max) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(PickerView.sDefaultIsCirculation);
        // Pads single digits: 5 shows as 05, while 12 stays 12.
        wheel.setFormatter(value -> value < 10 ? "0" + value : String.valueOf(value));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The Calendar is updated on every value change, so scroll reports and getSelectedDate
            // see the wheel state straight away.
            readWheels();
            if (canSelected()) notifyScrollStop();
        });
        wheel.setOnScrollListener((view, scrollState) -> {
            if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
                setScrolling(false);
                // Every wheel reports on coming to rest, not only the first.
                notifyScrollStop();
            } else if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                setScrolling(true);
            }
        });
        mPickerContainer.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Copies the wheels into the Calendar, then restores the day capped at the month's length.
     * Example: day wheel on 31 and month wheel moved to April gives maxDay 30, so the day wheel's
     * maximum drops to 30 and the Calendar day becomes 30. With a month wheel but no day wheel,
     * the day stays 1.
     */
    private void readWheels() {
        if (mYear != null) mSelected.set(Calendar.YEAR, mYear.getValue());
        if (mMonth != null) {
            // keep the day inside the new month (31 January to February gives 28 or 29)
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            // Wheel months run 1..12, while Calendar months run 0..11.
            mSelected.set(Calendar.MONTH, mMonth.getValue() - 1);
        }
        int maxDay = mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDay != null) {
            mDay.setMaxValue(maxDay);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(mDay.getValue(), maxDay));
        } else if (mMonth != null) {
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (mHour != null) mSelected.set(Calendar.HOUR_OF_DAY, mHour.getValue());
        if (mMinute != null) mSelected.set(Calendar.MINUTE, mMinute.getValue());
    }

    private void syncWheels() {
        // Clamps a year such as 2150 to 2100 and writes it back, so the Calendar never holds a
        // year the wheel cannot show.
        int year = Math.max(START_YEAR, Math.min(END_YEAR, mSelected.get(Calendar.YEAR)));
        mSelected.set(Calendar.YEAR, year);
        if (mYear != null) mYear.setValue(year);
        if (mMonth != null) mMonth.setValue(mSelected.get(Calendar.MONTH) + 1);
        if (mDay != null) {
            // The maximum is set before the value, so a day above the previous month's length (31
            // after February) is not clamped by the old range.
            mDay.setMaxValue(mSelected.getActualMaximum(Calendar.DAY_OF_MONTH));
            mDay.setValue(mSelected.get(Calendar.DAY_OF_MONTH));
        }
        if (mHour != null) mHour.setValue(mSelected.get(Calendar.HOUR_OF_DAY));
        if (mMinute != null) mMinute.setValue(mSelected.get(Calendar.MINUTE));
    }

    private void notifyScrollStop() {
        // A new Date is built each time, so the listener holds no link to the Calendar.
        if (mScrollListener != null) mScrollListener.onSelectedStop(new Date(getSelectedDate()));
    }

    /** Moves the wheels to the given time (milliseconds). */
    public void setSelectedDate(long millis) {
        // Seconds and milliseconds are zeroed after the time is set, matching what the wheels can
        // express.
        mSelected.setTimeInMillis(millis);
        mSelected.set(Calendar.SECOND, 0);
        mSelected.set(Calendar.MILLISECOND, 0);
        syncWheels();
    }

    public long getSelectedDate() {
        return mSelected.getTimeInMillis();
    }

    public void setOnScrollSelectedListener(OnScrollSelectedListener listener) {
        mScrollListener = listener;
    }

    @Override
    public boolean onConfirm() {
        // Reads the wheels again before reporting, so the Calendar matches them even if no value
        // change has fired.
        readWheels();
        if (mListener != null) mListener.onTimeSelect(this, new Date(getSelectedDate()));
        return true;
    }

    @Override
    public void onCancel() {
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private boolean containsStartDate;
        /**
         * Records whether dialog() was called, so null can be told apart from never set. Both
         * values are passed to initDialog.
         */
        private boolean dialogSet;
        private IPickerDialog dialog;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        /** Whether the start of the range may itself be chosen; the wheels start at 1900, which always may. */
        public Builder setContainsStarDate(boolean containsStartDate) {
            this.containsStartDate = containsStartDate;
            return this;
        }

        /** The dialog to show the wheels in; null for none (the caller places view() itself). */
        public Builder dialog(IPickerDialog dialog) {
            this.dialogSet = true;
            this.dialog = dialog;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(this);
            picker.initDialog(dialogSet, dialog);
            return picker;
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /**
     * Adds no method, so an implementation can be passed wherever an OnTimeSelectListener is
     * taken.
     */
    public interface OnTimeSelectedListener extends OnTimeSelectListener {
    }

    public interface OnScrollSelectedListener {
        void onSelectedStop(Date date);
    }
}
