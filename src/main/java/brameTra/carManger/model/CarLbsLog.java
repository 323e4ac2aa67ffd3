/*
 * Holds one position or stop record of a vehicle track, with time, speed, fuel, voltage and
 * stop-duration fields.
 */
package brameTra.carManger.model;

import com.baidu.mapapi.model.LatLng;

public class CarLbsLog {

    public String id;
    public double lng;
    /**
     * CarTrackPresenter overwrites lat and lng in place with converter output, so after display
     * they no longer hold the received values.
     */
    public double lat;
    public String address;
    public String fromTime;
    public String toTime;

    public int speed;
    public int dir;
    public String gpsTime;

    public boolean disableGps;//防拆车

    //是否移动
    public int isConn;
    public int stayTimes;
    public int accStatus;
    public int ups;//电瓶电压
    public int mil;
    public double litre;
    /**
     * currentLitre is boxed and can be null, unlike litre.
     */
    public Double currentLitre;

    public String stopTime; //驻车时长
    public LatLng bdLatLng;//百度经纬度
    public String stayTimesStr;//停留时间
    public String stopTimes;//持续停车


    //用于驻车记录
    public int isShowStopMark; //是否显示驻车序号标记

    public double distance; //到此点的里程(km)
    public int overSpeedLevel; //超速等级
}
