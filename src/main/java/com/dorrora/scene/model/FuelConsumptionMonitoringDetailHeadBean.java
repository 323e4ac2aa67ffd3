/*
 * Holds the header of a fuel-detail view for one vehicle. It combines paging values, a gps type
 * code, a hide flag and start and end coordinates with the day's fuel, distance, working time and
 * averages, split into empty and loaded parts. It is a plain bean: every setter stores its value,
 * and nothing is computed or checked across fields.
 */
package com.dorrora.scene.model;

/**
 * Numeric fields default to 0 or 0.0, strings to null and master to false, until their setters
 * run.
 */
public class FuelConsumptionMonitoringDetailHeadBean {

    /**
     * //分页对象
     */
    private int page;
    /**
     * size, pageMax and countTotal sit with page in the group its comment calls paging. No
     * relation between them is enforced.
     */
    private int size;
    private int pageMax;
    private int countTotal;
    /**
     * gpsType is an int code whose meaning is left to the code that reads it.
     */
    private int gpsType;
    /**
     * isHideKm is an int, not a boolean, so the setter accepts any int.
     */
    private int isHideKm;
    /**
     * 车辆Id
     */
    private String vkey;
    /**
     * 车牌号
     */
    private String carNum;
    /**
     * 开始点纬度
     */
    private double startLat;
    /**
     * 开始点经度
     */
    private double startLng;
    /**
     * 结束点纬度
     */
    private double endLat;
    /**
     * 结束点经度
     */
    private double endLng;
    /**
     * 日期
     */
    private String logDate;
    /**
     * 油耗
     */
    private double fuelConsume;
    /**
     * 里程
     */
    private double km;
    /**
     * 空载里程
     */
    private double carEmptyKm;
    /**
     * 载重里程
     */
    private double carCargoKm;
    /**
     * 作业时长
     */
    private String accWorkTime;

    /**
     * 百公里油耗
     */
    private double avg;
    /**
     * 空载油耗
     */
    private double carEmptyFuelConsume;
    /**
     * 载重油耗
     */
    private double carCargoFuelConsume;
    /**
     * 空载百公里油耗
     */
    private double carEmptyAvg;
    /**
     * 载重百公里油耗
     */
    private double carCargoAvg;
    /**
     * A boolean, whose getter follows the is-prefix convention as isMaster.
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

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    /**
     * The four coordinates are doubles defaulting to 0.0. An unset start or end point therefore
     * reads as 0,0.
     */
    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
    }

    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public double getFuelConsume() {
        return fuelConsume;
    }

    public void setFuelConsume(double fuelConsume) {
        this.fuelConsume = fuelConsume;
    }

    public double getKm() {
        return km;
    }

    public void setKm(double km) {
        this.km = km;
    }

    /**
     * carEmptyKm and carCargoKm are stored separately from km. Nothing here makes them add up to
     * it.
     */
    public double getCarEmptyKm() {
        return carEmptyKm;
    }

    public void setCarEmptyKm(double carEmptyKm) {
        this.carEmptyKm = carEmptyKm;
    }

    public double getCarCargoKm() {
        return carCargoKm;
    }

    public void setCarCargoKm(double carCargoKm) {
        this.carCargoKm = carCargoKm;
    }

    public String getAccWorkTime() {
        return accWorkTime;
    }

    public void setAccWorkTime(String accWorkTime) {
        this.accWorkTime = accWorkTime;
    }

    /**
     * avg and the empty and loaded averages are stored as set, not derived from the fuel and
     * distance fields beside them.
     */
    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public double getCarEmptyFuelConsume() {
        return carEmptyFuelConsume;
    }

    public void setCarEmptyFuelConsume(double carEmptyFuelConsume) {
        this.carEmptyFuelConsume = carEmptyFuelConsume;
    }

    public double getCarCargoFuelConsume() {
        return carCargoFuelConsume;
    }

    public void setCarCargoFuelConsume(double carCargoFuelConsume) {
        this.carCargoFuelConsume = carCargoFuelConsume;
    }

    public double getCarEmptyAvg() {
        return carEmptyAvg;
    }

    public void setCarEmptyAvg(double carEmptyAvg) {
        this.carEmptyAvg = carEmptyAvg;
    }

    public double getCarCargoAvg() {
        return carCargoAvg;
    }

    public void setCarCargoAvg(double carCargoAvg) {
        this.carCargoAvg = carCargoAvg;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

}
