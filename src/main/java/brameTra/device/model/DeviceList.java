/*
 * Plain field holder for one device in the device list. The adapter reads its fields directly and
 * uses isOnclick to remember the arrow state of its group.
 */
package brameTra.device.model;

public class DeviceList
{
    public int id;
    public String deviceId;
    public String simNum;
    public String supplier;
    public int supplierId;
    public String model;
    public String carNum;
    public int isConn;
    public String dueDate;
    public int ups;
    public int vol;
    public String gpsTime;
    public int gpsNum;
    public int gsm;
    public String connTime;
    public int lbsCount;
    public int accStatus;
    public int speed;
    public int productId;
    public int simStatus;
    public String gsmLevel;
    public String distName;
    public String stopFromTime;
    public boolean isOnclick;
}
