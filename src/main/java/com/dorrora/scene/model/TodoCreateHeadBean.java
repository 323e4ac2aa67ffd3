/*
 * Header data for a paged to-do list: paging position and totals, display settings and
 * per-category counts, all plain values set and read through accessors with no logic between them.
 */
package com.dorrora.scene.model;

public class TodoCreateHeadBean {

    /**
     * Every numeric field is a primitive int, so a value never set reads as 0 rather than null,
     * and an absent count cannot be told apart from a real zero.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * isHideKm is an int, not a boolean; the class stores whatever number it is given and leaves
     * its meaning to the caller.
     */
    private int isHideKm;
    /**
     * The four count fields are independent, and nothing checks that they add up or match
     * countTotal.
     */
    private int myCreateNum;
    private int myToDoNum;
    private int toBeCompletedNum;
    private int completedNum;
    /**
     * master reads false until setMaster is called.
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

    public int getMyCreateNum() {
        return myCreateNum;
    }

    public void setMyCreateNum(int myCreateNum) {
        this.myCreateNum = myCreateNum;
    }

    public int getMyToDoNum() {
        return myToDoNum;
    }

    public void setMyToDoNum(int myToDoNum) {
        this.myToDoNum = myToDoNum;
    }

    public int getToBeCompletedNum() {
        return toBeCompletedNum;
    }

    public void setToBeCompletedNum(int toBeCompletedNum) {
        this.toBeCompletedNum = toBeCompletedNum;
    }

    public int getCompletedNum() {
        return completedNum;
    }

    public void setCompletedNum(int completedNum) {
        this.completedNum = completedNum;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
