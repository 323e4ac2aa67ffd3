/*
 * Holds the three whole-number monthly totals read from the list response's extraInfo.
 */
package brameTra.monthProfit.model;

public class MonthProfitTitle {
    public int incomeTotal;
    public int expendTotal;
    public int profitTotal;
}
