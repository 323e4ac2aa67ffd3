/*
 * Bundles paging state, a car count and two fuel figures behind plain getters and setters. No
 * field is computed from another: oilAvg is not derived from allAddOil and carCount, and pageMax
 * is not derived from countTotal and size. Unset numbers stay 0 and master stays false.
 */
package com.dorrora.scene.model;

public class OilTimesHeadBean {
    /**
     * Paging values are stored exactly as set; the class does not clamp page to pageMax.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * An int flag rather than a boolean, so its getter is getIsHideKm.
     */
    private int isHideKm;
    private int carCount;
    private double allAddOil;
    /**
     * Not recalculated when allAddOil or carCount change; for example, allAddOil 200 with carCount
     * 4 leaves oilAvg at 0.0 unless it is set.
     */
    private double oilAvg;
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

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public double getAllAddOil() {
        return allAddOil;
    }

    public void setAllAddOil(double allAddOil) {
        this.allAddOil = allAddOil;
    }

    public double getOilAvg() {
        return oilAvg;
    }

    public void setOilAvg(double oilAvg) {
        this.oilAvg = oilAvg;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
