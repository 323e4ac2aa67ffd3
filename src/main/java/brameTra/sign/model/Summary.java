/*
 * Totals that SignReportActivity.showSummary writes into its two total views.
 */
package brameTra.sign.model;

public class Summary {
    public double totalPrice;
    public int totalQty;
}
