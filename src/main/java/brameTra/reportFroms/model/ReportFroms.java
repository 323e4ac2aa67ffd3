/*
 * Holds the report screen's summary totals: a count plus price, tonnage and bonus sums.
 */
package brameTra.reportFroms.model;

public class ReportFroms {
    public int totalCount;
    public double totalPrice;
    public double totalTon;
    public double totalBonus;
    public double totalUnloadingTon;
    public double bsTotalPrice;
    public double unlTotalPrice;
}
