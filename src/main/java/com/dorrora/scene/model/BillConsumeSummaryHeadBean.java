/*
 * Mutable holder of paging figures together with summary totals and a master flag. Every accessor
 * only reads or writes its own field, so an unset int reads as 0 and master reads as false.
 */
package com.dorrora.scene.model;

public class BillConsumeSummaryHeadBean {

    /**
     * page, size, pageMax and countTotal are stored exactly as given. Nothing here checks that
     * page is within pageMax or that size is positive.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * isHideKm is an int, not a boolean, so callers test its value themselves. Its getter keeps
     * the getIs prefix and returns that int.
     */
    private int isHideKm;
    private int summaryCount;
    private int noteNums;
    /**
     * Primitive boolean, so its accessor is isMaster rather than getMaster, and an unset value
     * reads as false.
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

    public int getSummaryCount() {
        return summaryCount;
    }

    public void setSummaryCount(int summaryCount) {
        this.summaryCount = summaryCount;
    }

    public int getNoteNums() {
        return noteNums;
    }

    public void setNoteNums(int noteNums) {
        this.noteNums = noteNums;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
