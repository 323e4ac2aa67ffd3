/*
 * Holds one vehicle as received from the server: position, mileage, group, device and owner data,
 * document image links and status codes.
 */
package brameTra.carManger.model;

public class Car {
    /*
     * 车辆状态：
     * 1行驶 2停止 3未知 4离线(离线显示灰色)  5报警（红色字体）
     * 6超速（红色字体）  7未安装（红色字体）
     *8:过期停车 9:未定位(在线未定位)
     * 10:从未定位(未定位的点)  11:sos(红色字体)
     * 12:疑似拆车(3分钟连续3个点不定位) 13:拆车白名单 14:flame
     *15临时停车 (灰色停止)16长期停车(在线)17冒烟;  24其他
     **/

    /*
     * carRunType 特殊状态 ：6OBD,1电动车,4摩的,5校车，3通宝,10:过期停车, 1183冒烟, 11:sos, 14:flame
     **/

    public double gasPrice;
    public int groupId;
    public int cycleMil;
    public int mil;
    /**
     * lat and lng are separate doubles; no LatLng is built in this class.
     */
    public double lat;
    public String userKey;
    public int overspeed;
    public String commInsuranceImage;
    public String remark;
    public String inspectDueDate;
    public String ocImage;
    public String vehicleLicenseViceImageBack;
    public String timeFrom;
    public String connTime;
    public String vehicleLicenseViceImage;
    public double lng;
    public String insuranceDueDate;
    public String carRemarkTitle;
    public int carIconId;
    public int installPosition;
    public String vehicleLicenseImageBack;
    public String groupName;
    public String itemDesc;
    public int qty;
    public String timeTo;
    public String vehicleLicenseImage;
    public String deviceInfo;
    public String userName;
    public String icon;
    public int isConn;
    public int ups;
    public int status;
    public String deviceId;
    public String listUrls;
    public String vkey;
    public String vehicleInsuranceImage;
    public String carOwner;
    public int carRunType;
    public String carAlias;
    /**
     * choice is a plain boolean, so it is false until set.
     */
    public boolean choice;
    public int distance;
    public String carNum;
    public String pingYinName;
    /**
     * signOutDisableGps and sosTriggerType are boxed Integer, so they stay null until set, unlike
     * the int fields, which default to 0.
     */
    public Integer signOutDisableGps; //防拆车
    public Integer sosTriggerType; //sos信号

}
