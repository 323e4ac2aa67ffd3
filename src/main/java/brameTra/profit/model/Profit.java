/*
 * One month's income, expenditure and total profit, plotted by ProfitActivity as two lines and a
 * bar.
 */
package brameTra.profit.model;

public class Profit {
    public String month;
    public float incomePrice;
    public float expendPrice;
    public float totalProfitValue;
}
