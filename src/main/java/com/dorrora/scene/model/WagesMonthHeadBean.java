/*
 * Header for a paged monthly wage list: paging values, display settings and list-wide totals,
 * stored with plain accessors.
 */
package com.dorrora.scene.model;

public class WagesMonthHeadBean {
    /**
     * Paging fields are independent ints that default to 0, and pageMax is not derived here from
     * countTotal and size.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * isHideKm is an int holding whatever number it is set to, and its meaning is left to the
     * caller.
     */
    private int isHideKm;
    /**
     * userCount and the totals are stored as given, not summed from WagesMonthBean rows. They
     * match the list only if whoever fills them keeps them in step.
     */
    private int userCount;
    private int totalShipmentQty;
    private double totalBonus;
    private double totalMonthSalary;
    /**
     * master reads false until set.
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

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getTotalShipmentQty() {
        return totalShipmentQty;
    }

    public void setTotalShipmentQty(int totalShipmentQty) {
        this.totalShipmentQty = totalShipmentQty;
    }

    public double getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(double totalBonus) {
        this.totalBonus = totalBonus;
    }

    public double getTotalMonthSalary() {
        return totalMonthSalary;
    }

    public void setTotalMonthSalary(double totalMonthSalary) {
        this.totalMonthSalary = totalMonthSalary;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
