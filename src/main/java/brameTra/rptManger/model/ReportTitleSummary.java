/*
 * Totals parsed from extraInfo by both list loaders; totalQty, totalPrice and hideKm are shown.
 */
package brameTra.rptManger.model;

public class ReportTitleSummary {
    public int totalQty;
    public double totalPrice;
    public double totalOutPrice;
    public double totalInPrice;
    public float totalNum;
    public int hideKm;
}
