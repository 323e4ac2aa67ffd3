/*
 * A group's fee percentage together with the dates it applies from and to.
 */
package brameTra.expendMange.model;

public class ExpendDetail {

    public int carGroupId;
    public double expendPercent;
    public String dateFrom;
    public String dateTo;
}
