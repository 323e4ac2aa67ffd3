/*
 * Fleet totals read from the list response's extraInfo object; hideKm 1 hides row kilometres.
 */
package brameTra.carRunning.model;

public class CarRunningSummary {

    public int carQty;
    public int runQty;
    public String carRunRate;
    public int faultNum;
    public String faultTitle;
    public int hideKm;
    public int shipmentQty;
}
