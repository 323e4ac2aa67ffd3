/*
 * Holds one row of maintenance detail data with a checked flag for selection. There is no
 * behaviour beyond getters and setters.
 */
package com.dorrora.maintain.modei;

public class MaintainRepairDetailListBean {

    /**
     * All three ints default to 0 when never set, so 0 also stands for "not provided".
     */
    private int id, cycleType, colorType;
    /**
     * Starts false. It is reached through isChecked()/setChecked().
     */
    private boolean isChecked;
    private String projectName;
    private String cycleNumStr;
    private String cycleWorkNumStr;
    private String cycleWorkDate;
    private String modifyTime;
    /**
     * Typed as Object, so whatever was set is kept as is. Callers must check its runtime type
     * before casting.
     */
    private Object cycleStartDate;
    private String remindRun;
    private String remindDay;
    /**
     * The percentage is kept as text. Parse it before doing arithmetic or numeric ordering.
     */
    private String orderPercent;
    private String maintDate;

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

    /**
     * Returns the stored Object unchanged, or null if it was never set.
     */
    public Object getCycleStartDate() {
        return cycleStartDate;
    }

    public void setCycleStartDate(Object cycleStartDate) {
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

    /**
     * Only the stored flag. Nothing here resets it.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
