/*
 * Mutable value for one calendar cell or one end of the selected range: day, 1-based month, year,
 * list position of the month and display type. DatesActivity.startDate and endDate are instances
 * that the adapters edit in place.
 */
package brameTra.widget.DateUtil;

public class DayInfo {
    private int day;
    private int month;
    /**
     * Position of the month in MonthAdapter's list; -1 marks an unset end.
     */
    private int position;
    private int type;//类型：0、100、101（今天）
    private int year;
    /**
     * Leaves type at 0.
     */
    public DayInfo(int day, int month, int year, int position) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.position = position;
    }

    public int getDay() {
        return this.day;
    }

    public int getMonth() {
        return this.month;
    }

    public int getPosition() {
        return this.position;
    }

    public int getType() {
        return this.type;
    }

    public int getYear() {
        return this.year;
    }
    public void setDay(int day) {
        this.day = day;
    }

    public void setIndex(int index) {
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public DayInfo(int day, int month, int year, int position, int type) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.position = position;
        this.type = type;
    }

}
