/*
 * Report row; SignReportActivity passes its shiftId and shiftTitle on when the row is tapped.
 */
package brameTra.sign.model;

public class SignReport {
    public int mil;
    public double price;
    public int qty;
    public int shiftId;
    public String shiftTitle;
}
