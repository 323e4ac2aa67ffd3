/*
 * Header for a paged trip report: paging values, the date range, vehicle counts and overall
 * totals, all stored and returned without calculation.
 */
package com.dorrora.scene.model;

public class TripReportHeadBean {

    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    private int isHideKm;

    /**
     * The date range is held as two strings, and nothing checks that dateFrom comes before dateTo
     * or parses either one.
     */
    private String dateFrom;
    private String dateTo;
    /**
     * carCount and carRunCount are independent ints, so nothing keeps the running count within the
     * total.
     */
    private int carCount;
    private int carRunCount;
    /**
     * master reads false until set.
     */
    private boolean master;
    /**
     * totalKm, totalAcc and avg are strings here, while TripReportBean holds totalKm and avg as
     * Double. Moving a value between the two classes needs a conversion, and an unset string here
     * is null rather than 0.
     */
    private String totalKm;
    private String totalAcc;
    private String avg;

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

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getCarRunCount() {
        return carRunCount;
    }

    public void setCarRunCount(int carRunCount) {
        this.carRunCount = carRunCount;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public String getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(String totalKm) {
        this.totalKm = totalKm;
    }

    public String getTotalAcc() {
        return totalAcc;
    }

    public void setTotalAcc(String totalAcc) {
        this.totalAcc = totalAcc;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }
}
