/*
 * Summary text shown above the monthly list, parsed from the response's extraInfo field.
 */
package brameTra.monthKil.model;

public class TitleMonthModel {
    public String carRunNum;
    public String carNum;
    public String attendanceAll;
}
