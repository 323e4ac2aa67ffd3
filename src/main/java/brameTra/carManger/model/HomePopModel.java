package brameTra.carManger.model;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Data for the home map popup. The boxed fields can be null when absent.
 */
public class HomePopModel {

    public String vkey;
    public double lat;
    public double lng;// 经度
    public int speed;// 速度/海里/小时
    public Integer accStatus;// 0: 关闭 1 :打开
    public Integer ups;// 电瓶/迷你卡 剩余电量
    public Double vol;// 车辆在线情况
    public String fromBsName;// 是否到达基站名称
    public Integer rollStatus;// 空车0  1 重车  1.5已装已卸 2 倾斜 N/A 等待报警
    public String connTime;// 车辆连接时间
    public String gpsTime;// 车辆定位时间
    public String carNum; // 车牌号
    public String gsmLevel;//gsm信号
    public String gpsLevel;//gpas信号
    public String userName;//GPS 帐号
    public String mobile; // 车辆电话
    public String deviceId; // 设备 SN
    public LatLng bdLatLng;//百度经纬度
    public Integer alarmId;//报警状态
    public Integer battery; //防拆状态
    public int overspeed;//超速参数
    public String carAlias;
    public int isConn;

   /**
    * A value of 1 means the user has no monitoring permission, so the navigation button is hidden.
    */
   public int isAdmin;//当前用户权限 等于1 代表不是管理员，没有车辆监控权限，前台不展示导航按钮
   /* 车载油耗

    ·       isShowObdData：是否显示车载油耗按钮（1：显示，0：隐藏）     */

    public int isShowObdData;

    public Integer adCode;//区县编码，查天气用
    public int isCharging;//1：充电中
    public int gpsType;//定位方式 2、3、4 非卫星定位
    public int isOverSpeed;//1：超速
    public String stopTime;//停驶时长
    public String jobDate;//作业日期
    public String product;//设备型号
    public List<Button> subList;//弹窗按钮

    /**
     * A popup button: type picks its action and icon, typeName is its label, isMain 1 marks a main button.
     */
    public static class Button {
        public int type;
        public String typeName;
        public int isMain;
    }


}
