/*
 * Carries one vehicle's quick-lookup maintenance or repair entry as plain fields, each with a
 * getter and setter and no checks, so values come back exactly as set, including null.
 */
package com.dorrora.maintain.modei;

/**
 * Description: 保养---速查维修/保养
 */
public class MaintainDetailBean {


    private String projectName;
    /**
     * Mileage and date values here are strings, so callers must parse them before any arithmetic;
     * nothing here rejects empty or malformed text.
     */
    private String cycleNumStr;//上次公里数
    private String cycleWorkNumStr;//上次保养公里数
    private String cycleWorkDate;//上次保养时间
    private String maintDate;//保养时间
    private String cycleTotalRun;//总里程
    /**
     * An int flag with no values defined in this class; it reads as 0 until set.
     */
    private int isGwm;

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

    public String getMaintDate() {
        return maintDate;
    }

    public void setMaintDate(String maintDate) {
        this.maintDate = maintDate;
    }

    public String getCycleTotalRun() {
        return cycleTotalRun;
    }

    public void setCycleTotalRun(String cycleTotalRun) {
        this.cycleTotalRun = cycleTotalRun;
    }

    public int getIsGwm() {
        return isGwm;
    }

    public void setIsGwm(int isGwm) {
        this.isGwm = isGwm;
    }
}
