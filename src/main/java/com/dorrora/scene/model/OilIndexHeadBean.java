/*
 * Carries paging state, summary fuel figures, date bounds and several integer codes for a listing,
 * all held as plain fields behind getters and setters. No value is derived inside the class:
 * pageMax is not computed from countTotal and size, and the averages are not computed from
 * totalFuelConsume. The caller must set every related value itself; unset numbers stay 0, the
 * dates stay null and master stays false.
 */
package com.dorrora.scene.model;

public class OilIndexHeadBean {
    /**
     * Page fields are independent: setting countTotal to 45 with size 20 leaves pageMax at
     * whatever was last set, not 3.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * Stored as an int, so its accessor is named getIsHideKm rather than using the boolean
     * is-prefix.
     */
    private int isHideKm;
    /**
     * Stored as given; hourAvg and kmAvg are not recomputed when this changes.
     */
    private double totalFuelConsume;
    private double hourAvg;//每工作小时平均耗油（L/h）	double
    private double kmAvg;//每百公里平均耗油（L/100km）	double
    private double saveOil;
    private int carCount;
    private String dateFrom;
    private String dateTo;
    /**
     * An integer code with no range check; the class attaches no meaning to any value.
     */
    private int sortType;
    /**
     * companyCarRunType and carRunType are separate ints, and setting one does not affect the
     * other.
     */
    private int companyCarRunType;
    private int carRunType;
    /**
     * A boolean, so its getter follows the isMaster form; it defaults to false.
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

    public double getTotalFuelConsume() {
        return totalFuelConsume;
    }

    public void setTotalFuelConsume(double totalFuelConsume) {
        this.totalFuelConsume = totalFuelConsume;
    }

    public double getHourAvg() {
        return hourAvg;
    }

    public void setHourAvg(double hourAvg) {
        this.hourAvg = hourAvg;
    }

    public double getKmAvg() {
        return kmAvg;
    }

    public void setKmAvg(double kmAvg) {
        this.kmAvg = kmAvg;
    }

    public double getSaveOil() {
        return saveOil;
    }

    public void setSaveOil(double saveOil) {
        this.saveOil = saveOil;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getCompanyCarRunType() {
        return companyCarRunType;
    }

    public void setCompanyCarRunType(int companyCarRunType) {
        this.companyCarRunType = companyCarRunType;
    }

    public int getCarRunType() {
        return carRunType;
    }

    public void setCarRunType(int carRunType) {
        this.carRunType = carRunType;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
