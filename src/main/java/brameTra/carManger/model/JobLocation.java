/*
 * Holds one job site with two coordinate pairs, bdLatLng, type, status, range and area points;
 * CarTrackPresenter reads a list of these from the jobLocation field.
 */
package brameTra.carManger.model;

import com.baidu.mapapi.model.LatLng;

public class JobLocation {

    public int id;
    public String name;
    public double lat;
    public double lng;
    public double bdLat;
    public double bdLng;
    public int type;
    public int status;
    public int gpsRange;  //定位范围
    public String points; //施工区域的点
    public int distance;
    public LatLng bdLatLng;
}
