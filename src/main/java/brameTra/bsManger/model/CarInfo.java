package brameTra.bsManger.model;

/**
 * 车辆信息
 */

public class CarInfo {
    public String userName;//用户
    public double gasPrice;//油价
    public String deviceId;//设备ID
    /**
     * vkey identifies the car, separately from deviceId.
     */
    public String vkey;//	车辆ID
    public String carNum;//车牌号
}
