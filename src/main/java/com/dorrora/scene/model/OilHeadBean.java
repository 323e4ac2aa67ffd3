/*
 * Holds twelve independent values, each read and written only through its own getter and setter
 * pair, with no checks, conversions or derived fields. Nothing in the class ties the averages to
 * the maxima, or dateFrom to dateTo, so whoever fills an instance must keep those values
 * consistent; any field never set keeps its Java default of 0, 0.0 or null.
 */
package com.dorrora.scene.model;

public class OilHeadBean {
    /**
     * Counts are stored as int, so they hold whole numbers only; the setter accepts any int,
     * including negative values.
     */
    private int carSize;
    private double mileGasAvg;
    private double accGasAvg;
    private double mileMonthGasMax;//里程月峰值
    /**
     * Set separately from mileMonthGasMax; neither value is computed from the other.
     */
    private double accMonthGasMax;
    private double monthGasAvg;//月平均
    /**
     * Not derived from monthGasAvg: a maximum lower than the average is stored as given.
     */
    private double monthGasMax;
    /**
     * An int rather than a boolean, so callers decide which numbers mean hidden; the class accepts
     * any value.
     */
    private int hideKm;
    private String title;
    /**
     * Both dates are kept as plain strings with no parsing or ordering check, so a dateTo earlier
     * than dateFrom is stored unchanged.
     */
    private String dateFrom;
    private String dateTo;
    private double totalLitre;

    public int getCarSize() {
        return carSize;
    }

    public void setCarSize(int carSize) {
        this.carSize = carSize;
    }

    public double getMileGasAvg() {
        return mileGasAvg;
    }

    public void setMileGasAvg(double mileGasAvg) {
        this.mileGasAvg = mileGasAvg;
    }

    public double getAccGasAvg() {
        return accGasAvg;
    }

    public void setAccGasAvg(double accGasAvg) {
        this.accGasAvg = accGasAvg;
    }

    public double getMileMonthGasMax() {
        return mileMonthGasMax;
    }

    public void setMileMonthGasMax(double mileMonthGasMax) {
        this.mileMonthGasMax = mileMonthGasMax;
    }

    public double getAccMonthGasMax() {
        return accMonthGasMax;
    }

    public void setAccMonthGasMax(double accMonthGasMax) {
        this.accMonthGasMax = accMonthGasMax;
    }

    public double getMonthGasAvg() {
        return monthGasAvg;
    }

    public void setMonthGasAvg(double monthGasAvg) {
        this.monthGasAvg = monthGasAvg;
    }

    public double getMonthGasMax() {
        return monthGasMax;
    }

    public void setMonthGasMax(double monthGasMax) {
        this.monthGasMax = monthGasMax;
    }

    public int getHideKm() {
        return hideKm;
    }

    public void setHideKm(int hideKm) {
        this.hideKm = hideKm;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public double getTotalLitre() {
        return totalLitre;
    }

    /**
     * Stores the total as given; it is not summed from the averages or maxima above.
     */
    public void setTotalLitre(double totalLitre) {
        this.totalLitre = totalLitre;
    }
}
