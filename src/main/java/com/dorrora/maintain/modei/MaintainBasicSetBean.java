/*
 * Holds the basic vehicle data shown for a vehicle: vkey, group name, purchase date, car age,
 * plate number, and the totals for kilometres, working hours and maintenance count. Every field is
 * a String, including the totals, so the values are kept as text and no arithmetic or unit
 * handling happens in this class. Each field stays null until its setter is called.
 */
package com.dorrora.maintain.modei;

public class MaintainBasicSetBean {
    /**
     * Vehicle identifier; the other beans in this package also carry a vkey field.
     */
    private String vkey;
    /**
     * 车辆分组名称
     * */
    private String groupName;
    /**
     * 购车时间
     * */
    private String purchaseDate;
    /**
     * 车龄
     * */
    private String carAge;
    /**
     * 总公里数
     * */
    private String totalKmStr;
    /**
     * 总工作小时
     * */
    private String totalAccStr;
    /**
     * 总保养次数
     * */
    private String maintStr;

    /**
     * Plate number, read and written only through the accessor pair below.
     */
    private String carNum;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public String getTotalKmStr() {
        return totalKmStr;
    }

    public void setTotalKmStr(String totalKmStr) {
        this.totalKmStr = totalKmStr;
    }

    public String getTotalAccStr() {
        return totalAccStr;
    }

    public void setTotalAccStr(String totalAccStr) {
        this.totalAccStr = totalAccStr;
    }

    public String getMaintStr() {
        return maintStr;
    }

    public void setMaintStr(String maintStr) {
        this.maintStr = maintStr;
    }
}
