package brameTra.enclosure.model;

import android.graphics.Bitmap;

/**
 * 围栏监控
 */

public class FenceMonitoring
{
    public int id;
    public String fenceName;
    public int fenceIcon;

    /**
     * Point array used when gpsRange is 0; otherwise the fence is a circle around lat and lng.
     */
    public String points;//range为0时的点数组

    public int gpsRange;

    public int shapeType;//类型，1为矩形，2为多边形

    public int carCount;

    public String address;

    public double lat;
    public double lng;

    public int inFence;//是否在围栏内

    public int overSpeed;

    /** The row's map panel is open; its snapshot is kept once taken. */
    public boolean isExpand;
    public transient Bitmap mapBitmap;
}
