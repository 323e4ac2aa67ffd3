/*
 * One row of a trip report for a vehicle: driver and vehicle labels, distance and running-time
 * figures for a day and for a date range, two coordinate pairs and a few display values. It only
 * holds data; no accessor converts, rounds or cross-checks what it stores.
 */
package com.dorrora.scene.model;

public class TripReportBean {

    private String driver;
    private String vkey;
    private String carNum;
    private String carAlias;
    private String attendanceDay;
    /**
     * km is a boxed Double, so it can be null; assigning getKm() to a primitive double while it is
     * unset throws NullPointerException.
     */
    private Double km;
    /**
     * Work times are kept as strings, unlike the Double distances, so the class cannot total them.
     * totalAccWorkTime is stored as given, not summed from accWorkTime.
     */
    private String accWorkTime;
    private String problemUrl;
    /**
     * totalKm is also stored as given; nothing adds up km values to produce it.
     */
    private Double totalKm;
    private String totalAccWorkTime;
    private String dateFrom;
    private String dateTo;
    /**
     * lat/lng and latOut/lngOut form two separate coordinate pairs, and each half is nullable on
     * its own, so both halves of a pair need checking before the point is used.
     */
    private Double lat;
    private Double lng;
    private Double latOut;
    private Double lngOut;
    /**
     * bubbleLocation is the only primitive number here, so unset it reads 0, not null.
     */
    private int bubbleLocation;

    /**
     * idlingTime is a string like the other time values and stays null until set.
     */
    private String idlingTime;


    /**
     * 油耗
     */
    private Double avg;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarAlias() {
        return carAlias;
    }

    public void setCarAlias(String carAlias) {
        this.carAlias = carAlias;
    }

    public String getAttendanceDay() {
        return attendanceDay;
    }

    public void setAttendanceDay(String attendanceDay) {
        this.attendanceDay = attendanceDay;
    }

    public Double getKm() {
        return km;
    }

    public void setKm(Double km) {
        this.km = km;
    }

    public String getAccWorkTime() {
        return accWorkTime;
    }

    public void setAccWorkTime(String accWorkTime) {
        this.accWorkTime = accWorkTime;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public Double getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(Double totalKm) {
        this.totalKm = totalKm;
    }

    public String getTotalAccWorkTime() {
        return totalAccWorkTime;
    }

    public void setTotalAccWorkTime(String totalAccWorkTime) {
        this.totalAccWorkTime = totalAccWorkTime;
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

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLatOut() {
        return latOut;
    }

    public void setLatOut(Double latOut) {
        this.latOut = latOut;
    }

    public Double getLngOut() {
        return lngOut;
    }

    public void setLngOut(Double lngOut) {
        this.lngOut = lngOut;
    }

    public Double getAvg() {
        return avg;
    }

    public void setAvg(Double avg) {
        this.avg = avg;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getProblemUrl() {
        return problemUrl;
    }

    public void setProblemUrl(String problemUrl) {
        this.problemUrl = problemUrl;
    }

    public int getBubbleLocation() {
        return bubbleLocation;
    }

    public void setBubbleLocation(int bubbleLocation) {
        this.bubbleLocation = bubbleLocation;
    }

    public String getIdlingTime() {
        return idlingTime;
    }

    public void setIdlingTime(String idlingTime) {
        this.idlingTime = idlingTime;
    }
}
