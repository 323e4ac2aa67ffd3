/*
 * Only getters exist, so num stays 0 and title null until the private fields are filled.
 */
package brameTra.sign.model;

/**
 * One count above the sign report calendar: a title and its number.
 */
public class SignReportCalendarTitle {
    private int num;
    private String title;

    public int getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }
}
