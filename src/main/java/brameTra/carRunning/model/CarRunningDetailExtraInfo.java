/*
 * Daily totals read from the detail response's extraInfo object for the header.
 */
package brameTra.carRunning.model;

public class CarRunningDetailExtraInfo {

    public double dailyKm;
    public String accOpenTimes;
    public int accCount;
}
