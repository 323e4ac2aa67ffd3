/*
 * Mutable holder of paging figures, a set of buy and unload totals, and a master flag. Each getter
 * and setter touches only its own field, and nothing is computed or validated.
 */
package com.dorrora.scene.model;

public class BillInStatisticsHeadBean {

    /**
     * Paging values are stored as given. No check ties page to pageMax, or countTotal to size.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * Stored as an int rather than a boolean. The getter name getIsHideKm follows the field name.
     */
    private int isHideKm;
    /**
     * buyTimes, unloadNums and buyNums are independent fields. No total or relation between them
     * is computed or enforced here.
     */
    private int buyTimes;
    private int unloadNums;
    private int buyNums;
    /**
     * Primitive boolean, read through isMaster; it is false until set.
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

    public int getBuyTimes() {
        return buyTimes;
    }

    public void setBuyTimes(int buyTimes) {
        this.buyTimes = buyTimes;
    }

    public int getUnloadNums() {
        return unloadNums;
    }

    public void setUnloadNums(int unloadNums) {
        this.unloadNums = unloadNums;
    }

    public int getBuyNums() {
        return buyNums;
    }

    public void setBuyNums(int buyNums) {
        this.buyNums = buyNums;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
