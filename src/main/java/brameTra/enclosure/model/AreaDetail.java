/*
 * Public-field record of an administrative area extended with fence data: geometry strings, a
 * nested lat/lng pair, icon, name, range and car counts. MapLatLng is a non-static inner class, so
 * creating one needs an enclosing AreaDetail instance.
 */
package brameTra.enclosure.model;

/**
 * 行政区域详情
 */

public class AreaDetail
{
    public String adcode;
    public String citycode;
    public String center;
    public int id;
    public String level;
    public String name;
    public int pid;
    public String vkeys;
    public String carNums;

    public String points;
    public int isShowMap;
    public int shapeType;
    public String polyline;
    public MapLatLng mapLatLng;
    public int fenceIcon;
    public String fenceName;
    public int gpsRange;
    public int regionsId;
    public int carCount;

    public class MapLatLng{
        public double lat;
        public double lng;
    }

}
