/*
 * Immutable value for one month choice: year, 1-based month and display label, fixed at
 * construction and read back through getters; the label is stored exactly as given.
 */
package brameTra.widget.DateUtil;

/** One month in the range picker; month is 1-based and name is a label such as "2024--3". */
public class MonthItem {
    private final int year;
    private final int month;
    private final String name;

    public MonthItem(int year, int month, String name) {
        this.year = year;
        this.month = month;
        this.name = name;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }
}
