/*
 * A plain holder the month grid fills; the is... record flags are ints, while isCurrentMonth and
 * the selection flags are booleans.
 */
package com.dorrora.common.widget.calendarview.other;

/**
 * One day of the to-do calendar. The is... flags are 1 when that kind of record exists that day.
 */
public class DateInfo {
    public long timestamp;
    /** "yyyy-MM-dd". */
    public String date;
    public int day;
    public boolean isCurrentMonth;
    public int isCarData;
    public int isToMain;
    public int isToDo;
    public int isUserData;
    public int isFaultCar;
    /** Whether the day may be picked, and whether it is the picked one (the year/day list). */
    public boolean canSelect;
    public boolean isSelected;

    public String getDay() {
        // The day number as text without padding, 7 giving "7".
        return String.valueOf(day);
    }
}
