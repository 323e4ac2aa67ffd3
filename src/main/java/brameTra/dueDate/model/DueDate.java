/*
 * Holds one vehicle's identifiers with its insurance and inspection due dates as strings.
 */
package brameTra.dueDate.model;

/**
 * 即将到期实体
 */
public class DueDate {

    public String vkey;
    public String carNum;
    public String pingYinName;
    public String insuranceDueDate;
    public String inspectDueDate;
}
