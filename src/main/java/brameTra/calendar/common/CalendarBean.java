/*
 * Plain data for one calendar cell; the constructor sets only year, moth and day, so week,
 * mothFlag and date stay 0 or null until a caller fills them.
 */
package brameTra.calendar.common;

import java.util.Date;

/**
 * One day cell of a month page. moth is 1-based; mothFlag is -1 for a day of the previous month,
 * 0 for the shown month and 1 for the next month.
 */
public class CalendarBean {
    public int year;
    public int moth;
    public int day;
    public int week;
    public int mothFlag;
    public Date date;

    public CalendarBean(int year, int moth, int day) {
        this.year = year;
        this.moth = moth;
        this.day = day;
    }
}
