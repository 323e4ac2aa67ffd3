package brameTra.carFuelTank.model;

/**
 * 文件名：CarFuelTank
 */

public class CarFuelTank {
    public int id; //            整形 车俩详情ID
    public String carNum; //            字符 车牌号
    /**
     * The adapter shows length, width and height in cm and tankSize in litres.
     */
    public double length; //            数值 车俩详情  长
    public double width; //           数值 车俩详情  宽
    public double height; //         数值 车俩详情   高
    public double tankSize; //         数值 车俩详情   容量 升
    public double currentLitre; //     数值 车牌当前的油量
    public double sensorPercent; //     传感器油量百分比
    /**
     * Same type keys as CarFuelTankUtil.models.
     */
    public int type; //          整形 车俩详情   1:长方形   2:圆柱形 3：D型
    public String vkey; //        字符   车辆详情 vkey
    public int companyId; //       整形   这个单位的id
    public String createTime; //      字符   车辆详情创建时间
    public String modifyTime; //      字符   车辆详情修改时间
    public int expendSubTypeId;
    public String filter;
    public String minuteIdlingConsume;
    public String oilAlarmValue;
}
