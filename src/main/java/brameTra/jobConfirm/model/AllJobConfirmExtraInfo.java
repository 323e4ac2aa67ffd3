/*
 * Summary figures for the list; the activity shows hideKm, runQty, carQty and shipmentQty from it.
 */
package brameTra.jobConfirm.model;

public class AllJobConfirmExtraInfo {
    public String dateFrom;
    public String dateTo;
    public int hideKm;

    public int runQty;
    public int carQty;

    public double monthGasAvg;
    public int shipmentQty;
}
