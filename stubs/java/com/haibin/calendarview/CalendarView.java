// Stand-in for com.haibin:calendarview (CalendarView library, not served here): keeps the shown month, the selected
// day and the marked days, and tells its listener when a day is selected; it draws nothing.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarSelectListener listener;
    private Calendar selected;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> dates) {
        schemeDates.putAll(dates);
    }

    public void clearSchemeDate() {
        schemeDates.clear();
    }

    public Map<String, Calendar> getSchemeDate() {
        return schemeDates;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Shows and selects the given day, as a selection the user did not click. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(true);
        selected = calendar;
        if (listener != null) {
            listener.onCalendarSelect(calendar, false);
        }
    }

    /** Month and week swiping; nothing is drawn or swiped here. */
    public void setMonthViewScrollable(boolean monthViewScrollable) {
    }

    /**
     * Empty body, like setMonthViewScrollable; in the library this turns swiping between weeks in
     * the week view on or off.
     */
    public void setWeekViewScrollable(boolean weekViewScrollable) {
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
