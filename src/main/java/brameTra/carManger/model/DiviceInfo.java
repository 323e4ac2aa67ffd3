package brameTra.carManger.model;

/**
 * Device status returned by the device info request.
 */
public class DiviceInfo {

    public String carNum;//车牌号
    public String connTime;//最后通信时间
    public String gpsTime;//最后定位时间
    public String remark;//备注
    public double lat;//纬度
    public double lng;//经度
    public int speed;//车速
    public int dir;//方向
    public int accStatus;//ACC状态
    public String deviceId;   //CPU ID
    public int carIconId;
    public int isConn;//连接状态
    public int ups;//电瓶电压
    public String carRemarkTitle;
    public int gsm;//GPS状态
    public String model;
    public String dueDate; //	设备截止到期日
    public String simNum;//sim号
    public String userName;//gps通信账号
    public String mobile;//手机号
    public double currentLitre;//油箱容量
    public double vol;//波动率值

}
