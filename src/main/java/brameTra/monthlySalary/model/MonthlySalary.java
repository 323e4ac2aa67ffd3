/*
 * One row of the salary tree; info holds child rows of the same type, which nests groups.
 */
package brameTra.monthlySalary.model;

import java.util.List;

public class MonthlySalary {
    public String title;
    public boolean isOnclick;
    public List<MonthlySalary> info;
    public double value;
    public double sonValue;
    public boolean isExpand;
    public int isNeedJump;
    public int jumpType;
}
