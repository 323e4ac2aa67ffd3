/*
 * One child row: title, value, "#RRGGBB" colour, and isNeedJump flag.
 */
package brameTra.monthlyIncome.model;

public class Info {
    public String title;
    public double value;
    public String color;
    public int isNeedJump;
}
