/*
 * Stores one maintenance record as plain values. Almost every field is a String kept exactly as
 * set, with no parsing, formatting or checks. The only exception is isGwm, which is an int. There
 * is no logic beyond the getters and setters.
 */
package com.dorrora.maintain.modei;

/**
 * 保养记录
 */

public class MaintainRecordBean {

    /**
     * The id and the counts are strings, not numbers. Compare them with equals, and parse them
     * before doing any arithmetic.
     */
    private String id;
    private String maintenanceContent;
    private String cycleNum;
    private String cycleWorkNum;
    private String remindNum;
    private String maintDate;
    private String createTime;
    private String carNum;
    private String carAlias;
    /**
     * total and totalAccTime are strings too, so they need parsing before they are summed or
     * compared numerically.
     */
    private String total;
    private String totalAccTime;

    /**
     * These text fields are stored unchanged. Any of them can be null when it was never set.
     */
    private String maintItem;
    private String cycleTimeStr;
    private String cycleWorkTimeStr;
    private String remindTimeStr;
    private String remark;
    /**
     * A single string. Nothing here splits it into separate image entries.
     */
    private String remindImages;

    private String totalAccWorkTimeStr;//累计运行时

    private String carAge;//车龄
    /**
     * Defaults to 0 when never set. It is an int rather than a boolean, so the accessor is
     * getIsGwm, and callers compare against numbers.
     */
    private int isGwm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    public String getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(String cycleNum) {
        this.cycleNum = cycleNum;
    }

    public String getCycleWorkNum() {
        return cycleWorkNum;
    }

    public void setCycleWorkNum(String cycleWorkNum) {
        this.cycleWorkNum = cycleWorkNum;
    }

    public String getRemindNum() {
        return remindNum;
    }

    public void setRemindNum(String remindNum) {
        this.remindNum = remindNum;
    }

    public String getMaintDate() {
        return maintDate;
    }

    public void setMaintDate(String maintDate) {
        this.maintDate = maintDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarAlias() {
        return carAlias;
    }

    public void setCarAlias(String carAlias) {
        this.carAlias = carAlias;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalAccTime() {
        return totalAccTime;
    }

    public void setTotalAccTime(String totalAccTime) {
        this.totalAccTime = totalAccTime;
    }

    public String getMaintItem() {
        return maintItem;
    }

    public void setMaintItem(String maintItem) {
        this.maintItem = maintItem;
    }

    public String getCycleTimeStr() {
        return cycleTimeStr;
    }

    public void setCycleTimeStr(String cycleTimeStr) {
        this.cycleTimeStr = cycleTimeStr;
    }

    public String getCycleWorkTimeStr() {
        return cycleWorkTimeStr;
    }

    public void setCycleWorkTimeStr(String cycleWorkTimeStr) {
        this.cycleWorkTimeStr = cycleWorkTimeStr;
    }

    public String getRemindTimeStr() {
        return remindTimeStr;
    }

    public void setRemindTimeStr(String remindTimeStr) {
        this.remindTimeStr = remindTimeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemindImages() {
        return remindImages;
    }

    public void setRemindImages(String remindImages) {
        this.remindImages = remindImages;
    }

    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public String getTotalAccWorkTimeStr() {
        return totalAccWorkTimeStr;
    }

    public void setTotalAccWorkTimeStr(String totalAccWorkTimeStr) {
        this.totalAccWorkTimeStr = totalAccWorkTimeStr;
    }

    /**
     * Returns the raw int. Nothing here limits it to 0 or 1.
     */
    public int getIsGwm() {
        return isGwm;
    }

    public void setIsGwm(int isGwm) {
        this.isGwm = isGwm;
    }
}
