/*
 * Holds one fault-vehicle record for the list, with its GPS state and map position. The three time
 * strings start as empty strings and gpsInfo as an empty GpsInfo, not null.
 */
package brameTra.faultCar.model;

import brameTra.trackGuide.model.TrackLatLng;

public class FaultCarList {
    public String carNum;
    public String vkey;
    public String startTime = "";
    public String createTime = "";
    public String modifyTime = "";

    public GpsInfo gpsInfo = new GpsInfo();

    public int id;
    public int faultId;
    public String faultType;
    public int installPosition;
    public String remark;
    public int day;
    public int distance;
    public String mobile;
    public int companyId;
    public TrackLatLng mapLatLng;
}
