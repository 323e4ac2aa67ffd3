/*
 * One of the user's fences. EnclosureActivity lists these, matches them by id after editing, and
 * copies lat, lng, gpsRange, type, shapeType, regionsId and carCount into the edit page's bundle.
 */
package brameTra.enclosure.model;

/**
 * 我的围栏
 * 0:线圈
 * 1:多边形
 */

public class MyEnclosure
{
    public int id;
    public double lat;
    public double lng;
    public int gpsRange;
    public int type;

    public String fenceName;
    public int fenceIcon;

    public String points;//range为0时的点数组
    public int shapeType;//类型，1为矩形，2为多边形

    public String center;
    public int regionsId;
    public int carCount;
    public String address;
    public String companyId;
    public int overSpeed;//超速值，0为未设置
    public int status;
}
