/*
 * Holds a month summary header: the date range as text, vehicle counts, attendance, distance, ACC
 * and idle durations and an effective ratio.
 */
package com.dorrora.scene.model;

public class MonthKilHeadBean {

    /**
     * dateFrom : 2019-11-01 00:00:00
     * dateTo : 2019-11-30 23:59:59
     * carNum : 4
     * carRunNum : 1
     * attendanceAll : 25
     * accCount : null
     * isHideKm : 1
     * totalKm : 230.0
     * totalAcc : 83小时59分钟
     * totalIdling : 900小时00分钟
     * effectiveRatio : 0.3
     */

    private String dateFrom;
    /**
     * The sample range runs from the first day at 00:00:00 to the last at 23:59:59; both ends are
     * text timestamps that are never parsed here.
     */
    private String dateTo;
    /**
     * carNum is an int count here, sample 4, while other beans in this package hold carNum as
     * text.
     */
    private int carNum;
    private int carRunNum;
    private String attendanceAll;
    /**
     * Typed Object because the sample value is null; if Gson fills it, a number arrives as a
     * Double and a string as a String, so readers must check the type before casting.
     */
    private Object accCount;
    private int isHideKm;
    /**
     * totalKm, attendanceAll and effectiveRatio are text carrying numbers, such as the sample
     * "230.0", "25" and "0.3", and need parsing for arithmetic.
     */
    private String totalKm;
    private String totalAcc;
    private String totalIdling;
    private String effectiveRatio;


    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public int getCarRunNum() {
        return carRunNum;
    }

    public void setCarRunNum(int carRunNum) {
        this.carRunNum = carRunNum;
    }

    public String getAttendanceAll() {
        return attendanceAll;
    }

    public void setAttendanceAll(String attendanceAll) {
        this.attendanceAll = attendanceAll;
    }

    public Object getAccCount() {
        return accCount;
    }

    public void setAccCount(Object accCount) {
        this.accCount = accCount;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public String getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(String totalKm) {
        this.totalKm = totalKm;
    }

    public String getTotalAcc() {
        return totalAcc;
    }

    public void setTotalAcc(String totalAcc) {
        this.totalAcc = totalAcc;
    }

    public String getTotalIdling() {
        return totalIdling;
    }

    public void setTotalIdling(String totalIdling) {
        this.totalIdling = totalIdling;
    }

    public String getEffectiveRatio() {
        return effectiveRatio;
    }

    public void setEffectiveRatio(String effectiveRatio) {
        this.effectiveRatio = effectiveRatio;
    }
}
