/*
 * Carries the header of a paged check-project list: the page position and counts, plus a few int
 * switches and a master flag. It is a plain getter and setter holder with no logic, so none of the
 * counters are checked against each other.
 */
package com.dorrora.common.model;

public class CheckProjectHeadBean {
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int isHideKm;
    /**
     * Stored as an int; this class neither reads it nor restricts its values.
     */
    private int checkSwitch;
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

    public int getCheckSwitch() {
        return checkSwitch;
    }

    public void setCheckSwitch(int checkSwitch) {
        this.checkSwitch = checkSwitch;
    }

    /**
     * The getter for the boolean field master is named isMaster, following the usual JavaBean
     * pattern.
     */
    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
