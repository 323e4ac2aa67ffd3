/*
 * Public fields with plain getters; profit is stored as given, never derived from income and
 * expend here.
 */
package brameTra.monthProfit.model;

/**
 * 单车月度利润：收入、支出、利润
 */
public class MonthProfit {

    public String carNum;
    public String vkey;
    public double income;
    public double expend;
    public double profit;

    public double getIncome() {
        return income;
    }

    public double getExpend() {
        return expend;
    }

    public double getProfit() {
        return profit;
    }
}
