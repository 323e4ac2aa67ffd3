/*
 * One timed fuel-level reading, with the vehicle's position, speed and heading at that moment.
 */
package brameTra.expendMange.model;

public class RealTimeFuel {

    /**
     * 采集时间
     */
    public String gpsTime;
    /**
     * 当前油量 显示
     */
    public double currentLitre;
    /**
     * 当前油量百分比
     */
    public String oilPercent;
    public double lng;
    public double lat;
    public double speed;
    public int dir;

}
