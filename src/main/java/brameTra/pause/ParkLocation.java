/*
 * Plain data holder for one park location, filled from the list response and read by the adapter
 * and list screen.
 */
package brameTra.pause;

public class ParkLocation {
    public int id;
    public String companyId;
    public String address;
    public String parkName;
    public double lng;
    public double lat;
    public int gpsRange;
    public String modifyTime;
    public int status;
}
