/*
 * Copies a CalendarBean into a subclass that also carries its month and month flag under other
 * field names, all filled from the same source values at construction.
 */
package brameTra.calendar.common;

/**
 * The same day cell under the names used by CalendarAdapter screens: month (1-based), and
 * monthFlag / otherMonthFlag (-1 previous month, 0 this month, 1 next month).
 */
public class CalendarDay extends CalendarBean {
    public int month;
    public int monthFlag;
    public int otherMonthFlag;

    public CalendarDay(CalendarBean b) {
        super(b.year, b.moth, b.day);
        week = b.week;
        date = b.date;
        mothFlag = monthFlag = otherMonthFlag = b.mothFlag;
        month = b.moth;
    }
}
