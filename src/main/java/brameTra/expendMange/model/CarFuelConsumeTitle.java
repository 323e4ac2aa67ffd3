/*
 * Header totals for the monthly fuel list, decoded from the pager's extraInfo.
 */
package brameTra.expendMange.model;

public class CarFuelConsumeTitle {
    public int carSize;
    public double sumAdd;
    public double sumConsume;
}
