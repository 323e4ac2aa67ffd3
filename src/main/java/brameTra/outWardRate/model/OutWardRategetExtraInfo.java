/*
 * Summary values parsed from extraInfo and shown as plain text.
 */
package brameTra.outWardRate.model;

public class OutWardRategetExtraInfo {
    public String attendanceAll;
    public int carNum;
    public int carRunNum;
    public String month;
}
