/*
 * Carries a paged detail response header with day counts, a rate, distance, ACC and idle durations
 * and an effective ratio, all stored as sent without checks or derived values.
 */
package com.dorrora.scene.model;

public class MonthKilDetailHeadBean {


    /**
     * page : 1
     * size : 10
     * pageMax : 1
     * countTotal : 5
     * gpsType : 0
     * isHideKm : 1
     * workDays : 4
     * attendanceDays : 1
     * rate : 20
     * totalKm : 734.0
     * totalAcc : 16小时58分钟
     * totalIdling : 00小时00分钟
     * effectiveRatio : -
     */

    private int page;
    /**
     * Paging fields; the sample has 5 records on page 1 of 1 at 10 per page.
     */
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int isHideKm;
    /**
     * workDays 4 and attendanceDays 1 in the sample are plain ints, and nothing here derives one
     * from the other or from countTotal.
     */
    private int workDays;
    private int attendanceDays;
    /**
     * A String although the sample carries a bare number, 20, so callers must parse it before any
     * arithmetic.
     */
    private String rate;
    /**
     * A double here, unlike the String totalKm of MonthKilHeadBean, so the two cannot be copied
     * across without conversion.
     */
    private double totalKm;
    /**
     * totalAcc and totalIdling are duration text such as the sample hours-and-minutes strings;
     * effectiveRatio is text because the sample value is "-".
     */
    private String totalAcc;
    private String totalIdling;
    private String effectiveRatio;
    /**
     * Not in the sample; with no value it stays false.
     */
    private boolean master;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public int getWorkDays() {
        return workDays;
    }

    public void setWorkDays(int workDays) {
        this.workDays = workDays;
    }

    public int getAttendanceDays() {
        return attendanceDays;
    }

    public void setAttendanceDays(int attendanceDays) {
        this.attendanceDays = attendanceDays;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public double getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(double totalKm) {
        this.totalKm = totalKm;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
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
