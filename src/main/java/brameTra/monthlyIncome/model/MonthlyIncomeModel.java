/*
 * One group: title, value, colour, tap flag and its Info child rows.
 */
package brameTra.monthlyIncome.model;

import java.util.List;

/**
 * 月损益
 */
public class MonthlyIncomeModel {
    public String title;
    public double value;
    public String color;
    public boolean isOnclick; //是否点击
    public List<Info> info;
}
