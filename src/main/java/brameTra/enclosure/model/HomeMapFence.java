/*
 * Public-field record of a fence: name, icon, address, centre coordinates, range, point string,
 * shape type, region and speed limit.
 */
package brameTra.enclosure.model;

public class HomeMapFence
{
    public int id;
    public String fenceName;
    public int fenceIcon;
    public String address;
    public double lat;
    public double lng;
    public int gpsRange;
    public String companyKey;

    public String points;

    public int shapeType;//类型，1为矩形，2为多边形
    public int regionsId;
    public int overSpeed;//超速值，0为未设置

}
