/*
 * Carries the paging header of a list response plus a noRunDays count and a master flag, all
 * stored as sent.
 */
package com.dorrora.scene.model;

public class MonthAttendanceNotDetailHeadBean {

    /**
     * page : 1
     * size : 10
     * pageMax : 1
     * countTotal : 1
     * gpsType : 0
     * isHideKm : 1
     * noRunDays : 1
     * master : true
     */

    private int page;
    /**
     * With page, pageMax and countTotal this describes paging; the sample has 1 record on page 1
     * of 1 at 10 per page.
     */
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int isHideKm;
    /**
     * In the sample, noRunDays equals countTotal at 1; they are separate fields and no code here
     * ties them.
     */
    private int noRunDays;
    /**
     * The only boolean here; its getter is isMaster while the JSON key is master, as in the
     * sample.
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

    public int getNoRunDays() {
        return noRunDays;
    }

    public void setNoRunDays(int noRunDays) {
        this.noRunDays = noRunDays;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
