/*
 * Holds one maintenance item from a vehicle's recent-maintenance detail as plain fields, each with
 * a getter and setter. The class has no logic, validation or parsing of its own. Mileages, dates
 * and percentages are kept as strings exactly as set, so any caller that compares or computes with
 * them must parse them first.
 */
package com.dorrora.maintain.modei;

/**
 * 保养信息-近期保养-  子项详情
 */
public class MaintainDetail2Bean {

    private String projectName;//	项目名称
    /**
     * The mileage fields below are strings, not numbers, so a value such as "5000" is only text
     * here, and an empty or non-numeric value is stored without complaint.
     */
    private String cycleNumStr;//	上次保养周期km
    private String cycleWorkNumStr;//	上次保养km
    private String cycleWorkDate;//	上次保养时间
    private String modifyTime;//	保养时间/修改时间
    private String cycleStartDate;//	修改车辆时间
    private String remindRun;//	下次保养周期km
    private String remindDay;//	下次保养周期时间
    private String orderPercent;//	剩余周期
    /**
     * Defaults to 0 when never set, which is neither of the two listed values, so code that
     * branches on 1 or 2 should also handle 0.
     */
    private int cycleType;//	1:公里  2:天数
    /**
     * Also defaults to 0 when unset, which is outside the listed range of 1 to 3.
     */
    private int colorType;//	1:绿色  2:黄色 3:红色

    private String maintDate;// 上次保养
    /**
     * A plain int with no uniqueness enforced here; an unset id reads as 0.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCycleNumStr() {
        return cycleNumStr;
    }

    public void setCycleNumStr(String cycleNumStr) {
        this.cycleNumStr = cycleNumStr;
    }

    public String getCycleWorkNumStr() {
        return cycleWorkNumStr;
    }

    public void setCycleWorkNumStr(String cycleWorkNumStr) {
        this.cycleWorkNumStr = cycleWorkNumStr;
    }

    public String getCycleWorkDate() {
        return cycleWorkDate;
    }

    public void setCycleWorkDate(String cycleWorkDate) {
        this.cycleWorkDate = cycleWorkDate;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCycleStartDate() {
        return cycleStartDate;
    }

    public void setCycleStartDate(String cycleStartDate) {
        this.cycleStartDate = cycleStartDate;
    }

    public String getRemindRun() {
        return remindRun;
    }

    public void setRemindRun(String remindRun) {
        this.remindRun = remindRun;
    }

    public String getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(String remindDay) {
        this.remindDay = remindDay;
    }

    public String getOrderPercent() {
        return orderPercent;
    }

    public void setOrderPercent(String orderPercent) {
        this.orderPercent = orderPercent;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public String getMaintDate() {
        return maintDate;
    }

    public void setMaintDate(String maintDate) {
        this.maintDate = maintDate;
    }

    public int getColorType() {
        return colorType;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }
}
