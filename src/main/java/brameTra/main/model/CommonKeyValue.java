/*
 * Plain holder that pairs a car number with a position and a sign-in time and date.
 */
package brameTra.main.model;

public class CommonKeyValue {
    public double lat;
    public double lng;
    public String carNum;
    public String signInTime;
    public String signDate;
}
