/*
 * One row of a fuel list for a vehicle on a date: id, plate, date, fuel used, working time,
 * average and distance. It is a plain bean that stores whatever its setters receive.
 */
package com.dorrora.scene.model;

public class FCMListBean {

    /**
     * 车辆ID
     */
    private String vkey;

    /**
     * 车牌号
     */
    private String carNum;
    /**
     * 日期
     */
    private String logDate;
    /**
     * 油耗
     */
    private double fuelConsume;
    /**
     * 作业时长
     */
    private String accWorkTime;
    /**
     * 百公里油耗
     */
    private double avg;
    /**
     * 里程
     */
    private double km;

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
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

    /**
     * accWorkTime is a string, unlike the numeric fuel and distance fields, so no arithmetic on it
     * happens here.
     */
    public String getAccWorkTime() {
        return accWorkTime;
    }

    public void setAccWorkTime(String accWorkTime) {
        this.accWorkTime = accWorkTime;
    }

    /**
     * avg is stored as set. Nothing here derives it from fuelConsume and km, so the three values
     * can disagree if the source does.
     */
    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    /**
     * km defaults to 0.0 when never set.
     */
    public double getKm() {
        return km;
    }

    public void setKm(double km) {
        this.km = km;
    }
}
