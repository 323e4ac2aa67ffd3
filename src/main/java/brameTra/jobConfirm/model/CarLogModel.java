/*
 * Plain data holder for one car log entry, filled into the list that CarLogActivity hands to its
 * adapter.
 */
package brameTra.jobConfirm.model;

public class CarLogModel {
    public String itemKey;//如果是描述(type=2），这个key是描述分类
    public String itemDesc;
    public int type;// 1:围栏，2，描述
    public int loop; //轮询时间，文字
    public double speed;

    public String gpsTime;
    public String date;

    public String stopTime;
    public String stayTimes;// 描述停车用到，需要第一次录入描述
    public Object id;
}
