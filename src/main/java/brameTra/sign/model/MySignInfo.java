/*
 * Plain holder of public mutable fields with no methods. Its km is a String, unlike the double in
 * Info. The in and out coordinates are separate double pairs that start at 0.0, and shiftList
 * stays null until something assigns it.
 */
package brameTra.sign.model;

import java.util.List;

public class MySignInfo {
    public String avatar;
    public String carNum;
    public int hideCarNum;
    public int id;
    public int isPast;
    public String km;
    public String myLocation;
    public String remark;
    public String shiftName;
    public String signRemark;
    public String signStatus;
    public int status;
    public String signInTime;
    public String signOutTime;
    public String userName;
    public String vkey;
    public List<ShiftList> shiftList;
    public double lngIn;
    public double latIn;
    public String signInPark;
    public String signOutPark;
    public double lngOut;
    public double latOut;
    public String signDate;
    public int myLocationStatus;
    public String signOutDate;
}
