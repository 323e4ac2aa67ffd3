/*
 * Public-field record pairing a car number with a fence's shape type, range, position and company
 * id.
 */
package brameTra.enclosure.model;

public class FenceCar
{
    public int id;
    public String carNum;
    public int type;//0，线圈1，多边形
    public int gpsRange;
    public int inTimes;//是否推送
    public String lat;
    public String lng;
    public int currentType;//区域类型
    public String companyId;
}
