/*
 * Plain field holder for a vehicle's device and position status, nested in each FaultCarList
 * record. No field has a default, so the numbers start at zero.
 */
package brameTra.faultCar.model;

public class GpsInfo {

    public String product;
    public String deviceId;
    public int accStatus;
    public int isConn;
    public String connTime;
    public String gpsTime;
    public double lat;
    public double lng;
    public int speed;
    public int gsm;
    public int gpsNum;
    public double vol;
    public int battery;
    public int ups;
    public String gsmLevel;
    public String gpsLevel;
    public int lbsCount;
    public String restartTimes;
}
