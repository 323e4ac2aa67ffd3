/*
 * Month totals read from the response's extraInfo; the salary screen compares isDriver and hideKm
 * with 1 to choose its header.
 */
package brameTra.monthlySalary.model;

public class Total {
    public int shipmentQty;
    public double gas;
    public double shipmentTotalPrice;
    public double monthMil;
    public double monthSalary;
    public int isDriver;
    public int hideKm;
    public int attDays;
    public int driverFreightSwitch;
}
