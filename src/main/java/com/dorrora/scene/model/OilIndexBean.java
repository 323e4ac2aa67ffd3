/*
 * Holds one row of twelve values, each exposed by a getter and setter that store and return the
 * value with no validation or calculation. Related figures such as fuelConsume, targetFuelConsume
 * and saveOil are set independently, so nothing here keeps them in step; unset fields stay 0, 0.0
 * or null.
 */
package com.dorrora.scene.model;

public class OilIndexBean {
    private String vkey;
    private String carNum;
    private String logDate;
    private double fuelConsume;
    /**
     * The time string and accWorkNum below are separate fields; setting one leaves the other
     * unchanged.
     */
    private String accWorkTime;
    private double accWorkNum;
    private double avg;
    private double targetFuelConsume;
    /**
     * Not computed from fuelConsume and targetFuelConsume here; for example, fuel 30 and target 35
     * leave saveOil at 0.0 until it is set.
     */
    private double saveOil;
    private String carGroupName;
    private double km;
    /**
     * Defaults to 0 until set; any int is accepted.
     */
    private int carRunType;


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

    public String getAccWorkTime() {
        return accWorkTime;
    }

    public void setAccWorkTime(String accWorkTime) {
        this.accWorkTime = accWorkTime;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public double getTargetFuelConsume() {
        return targetFuelConsume;
    }

    public void setTargetFuelConsume(double targetFuelConsume) {
        this.targetFuelConsume = targetFuelConsume;
    }

    public double getSaveOil() {
        return saveOil;
    }

    public void setSaveOil(double saveOil) {
        this.saveOil = saveOil;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public double getKm() {
        return km;
    }

    public void setKm(double km) {
        this.km = km;
    }

    public int getCarRunType() {
        return carRunType;
    }

    public void setCarRunType(int carRunType) {
        this.carRunType = carRunType;
    }

    /**
     * Reads the same field declared as accWorkNum above, even though it sits last among the
     * accessors.
     */
    public double getAccWorkNum() {
        return accWorkNum;
    }

    public void setAccWorkNum(double accWorkNum) {
        this.accWorkNum = accWorkNum;
    }
}
