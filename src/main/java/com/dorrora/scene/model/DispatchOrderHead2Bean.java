/*
 * Header for a paged dispatch order list. It has the same paging fields, flags and totals as the
 * driver header, but its state counts are described as in progress, in transit, empty standby,
 * nearly overdue and awaiting assignment. Each getter returns what its setter stored, and nothing
 * is summed or cross-checked. Any field missing from the input stays 0 or false.
 */
package com.dorrora.scene.model;

public class DispatchOrderHead2Bean {
    /**
     * page : 1
     * size : 10
     * pageMax : 46
     * countTotal : 457
     * gpsType : 3
     * isHideKm : 1
     * completeNum : 1
     * orderNum : 457
     * grabNum : 0
     */

    private int page;
    private int size;
    /**
     * In the sample, 457 orders at 10 per page give ceil(457/10) = 46 pages; this value is sent,
     * not calculated here.
     */
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int isHideKm;
    private int completeNum;
    private int orderNum;
    /**
     * Sample value 0. Like completeNum and orderNum, this count is independent and not derived
     * from the state counts below.
     */
    private int grabNum;
    /**
     * Not in the sample block; defaults to false when absent.
     */
    private boolean master;
    private int inProgressNum;//进行中数量
    private int inTransitNum;// 运输中数量
    private int emptyNum;// 空车待命数量
    private int overdueNum;// 即将逾期数量
    private int waitNum;// 待分配数量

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

    public int getInProgressNum() {
        return inProgressNum;
    }

    public void setInProgressNum(int inProgressNum) {
        this.inProgressNum = inProgressNum;
    }

    public int getInTransitNum() {
        return inTransitNum;
    }

    public void setInTransitNum(int inTransitNum) {
        this.inTransitNum = inTransitNum;
    }

    public int getEmptyNum() {
        return emptyNum;
    }

    public void setEmptyNum(int emptyNum) {
        this.emptyNum = emptyNum;
    }

    public int getOverdueNum() {
        return overdueNum;
    }

    public void setOverdueNum(int overdueNum) {
        this.overdueNum = overdueNum;
    }

    public int getWaitNum() {
        return waitNum;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getGrabNum() {
        return grabNum;
    }

    public void setGrabNum(int grabNum) {
        this.grabNum = grabNum;
    }

    /**
     * Boolean property with the is- prefix, which bean tools map to the name master.
     */
    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
