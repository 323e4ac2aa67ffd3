/*
 * Holds one car's live state for the home map, with its received coordinates and a separate
 * bdLatLng.
 */
package brameTra.carManger.model;

import com.baidu.mapapi.model.LatLng;

public class HomeTrack {

    public int overspeed;
    public int todayKm;
    public int carIconId;
    public String carAlias;
    public String carNum;
    public String pingYinName;
    public String fromBsName;
    public String vkey;
    public boolean disableGps;
    public int ups; //车辆电瓶电量
    public int accStatus;
    public LatLng bdLatLng;//百度经纬度
    public int mil;//里程
    public int dir;    //方向
    public int speed;
    public int isConn;
    public int output;
    public int gpsType;

    /**
     * lat and lng are boxed Double, so they can be null, unlike the int fields here.
     */
    public Double lat;
    public Double lng;

}
