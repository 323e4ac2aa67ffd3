/*
 * One summary card: a main value and title, plus an optional sub value and subtitle.
 */
package brameTra.profit.model;

public class ProfitTitle {
    public double value;
    public String title;
    public double subValue;
    public String subTitle;
}
