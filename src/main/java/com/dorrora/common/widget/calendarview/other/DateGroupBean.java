/*
 * Plain public fields with no checks; callers keep month, timestamp and calendar consistent with
 * each other.
 */
package com.dorrora.common.widget.calendarview.other;

import java.util.List;

/**
 * One month of the to-do calendar: month ("yyyy-MM", from the server), its first day's timestamp
 * and its days.
 */
public class DateGroupBean {
    public String month;
    public long timestamp;
    public List<DateInfo> calendar;
}
