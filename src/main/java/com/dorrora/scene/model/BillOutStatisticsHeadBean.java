/*
 * Mutable holder of paging figures, send-side totals and a master flag. Each getter and setter
 * touches a single field with no validation or calculation, so an unset int reads as 0 and an
 * unset master reads as false.
 */
package com.dorrora.scene.model;

public class BillOutStatisticsHeadBean {

    /**
     * Paging values are kept exactly as set. Nothing ties page to pageMax, or countTotal to size,
     * and negative values are accepted.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * An int flag rather than a boolean; getIsHideKm returns the stored number unchanged.
     */
    private int isHideKm;
    /**
     * sendTimes, receiveUserCount, unloadCount, noteNums and repoNums are independent counts. None
     * is derived from another inside this class.
     */
    private int sendTimes;
    private int receiveUserCount;
    private int unloadCount;
    private int noteNums;
    private int repoNums;
    /**
     * Primitive boolean read through isMaster, defaulting to false.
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

    public int getSendTimes() {
        return sendTimes;
    }

    public void setSendTimes(int sendTimes) {
        this.sendTimes = sendTimes;
    }

    public int getReceiveUserCount() {
        return receiveUserCount;
    }

    public void setReceiveUserCount(int receiveUserCount) {
        this.receiveUserCount = receiveUserCount;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
    }

    public int getNoteNums() {
        return noteNums;
    }

    public void setNoteNums(int noteNums) {
        this.noteNums = noteNums;
    }

    public int getRepoNums() {
        return repoNums;
    }

    public void setRepoNums(int repoNums) {
        this.repoNums = repoNums;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
