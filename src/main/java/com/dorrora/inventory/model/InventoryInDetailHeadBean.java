/*
 * Plain holder for a header of inbound stock details. It carries paging fields (page, size,
 * pageMax, countTotal), account-related flags, and inbound totals. It has only getters and
 * setters, computes nothing, and does not implement Parcelable.
 */
package com.dorrora.inventory.model;

public class InventoryInDetailHeadBean {

    /**
     * isHideKm : 1表示隐藏精确公里数,0表示不隐藏
     * master : true 表示总管理员,false表示子账号
     */

    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * Kept as an int rather than a boolean, so callers compare it against 1 or 0 instead of
     * testing it directly.
     */
    private int isHideKm;
    private int inTimes;
    /**
     * Quantities and prices are doubles, so fractional amounts are kept, while inTimes stays an
     * int count.
     */
    private double inInventory;
    private double buyingTotalPrice;
    /**
     * A boolean field, so its getter is named isMaster, not getMaster.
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


    public int getInTimes() {
        return inTimes;
    }

    public void setInTimes(int inTimes) {
        this.inTimes = inTimes;
    }

    public double getInInventory() {
        return inInventory;
    }

    public void setInInventory(double inInventory) {
        this.inInventory = inInventory;
    }

    public double getBuyingTotalPrice() {
        return buyingTotalPrice;
    }

    public void setBuyingTotalPrice(double buyingTotalPrice) {
        this.buyingTotalPrice = buyingTotalPrice;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
