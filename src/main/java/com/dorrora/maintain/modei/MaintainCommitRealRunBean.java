/*
 * Holds one set of accumulated-run figures for a project in private fields, each read and written
 * through a plain getter and setter with no validation or derived values.
 */
package com.dorrora.maintain.modei;

public class MaintainCommitRealRunBean {
    private String cycleWorkDateStr;//累计作业日期
    /**
     * Unset int fields read as 0, so a fresh bean reports zero runs and a zero-length
     * year/month/day span.
     */
    private int cycleNum;//累计作业次数
    private int cycleTimeYear;//累计作业年
    private int cycleTimeMonth;//累计作业月
    private int cycleTimeDay;//累计作业天
    private String projectId;//车辆项目ID
    /**
     * setDateType accepts any int; a dateType that was never set reads as 0, the first of the two
     * values listed beside it.
     */
    private int dateType;//时间类型0：时1：天

    public String getCycleWorkDateStr() {
        return cycleWorkDateStr;
    }

    public void setCycleWorkDateStr(String cycleWorkDateStr) {
        this.cycleWorkDateStr = cycleWorkDateStr;
    }

    public int getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }

    public int getCycleTimeYear() {
        return cycleTimeYear;
    }

    public void setCycleTimeYear(int cycleTimeYear) {
        this.cycleTimeYear = cycleTimeYear;
    }

    public int getCycleTimeMonth() {
        return cycleTimeMonth;
    }

    public void setCycleTimeMonth(int cycleTimeMonth) {
        this.cycleTimeMonth = cycleTimeMonth;
    }

    public int getCycleTimeDay() {
        return cycleTimeDay;
    }

    public void setCycleTimeDay(int cycleTimeDay) {
        this.cycleTimeDay = cycleTimeDay;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }
}
