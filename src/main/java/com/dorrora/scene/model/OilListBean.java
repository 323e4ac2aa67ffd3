/*
 * Holds one list row of eighteen values behind getters and setters, with no calculation or
 * validation. Only type has an initial value (1); every other field starts at 0, 0.0 or null until
 * its setter runs. Several values exist in two forms, such as total and totalStr or totalKm and
 * decialTotalKm, and the class does not keep the two forms in step.
 */
package com.dorrora.scene.model;

public class OilListBean {
    private int carId;
    private String vkey;
    private int carGroupId;
    private String carNum;
    private String carGroupName;
    private String userName;
    /**
     * An int count; totalStr below is a separate string field and is not produced from this value.
     */
    private int total;
    private double totalLitre;
    private double suppleAddOil;
    private double avg;
    /**
     * Kept apart from avg; the class neither applies nor checks the unit.
     */
    private String unit;
    /**
     * Holds whole kilometres only, so a caller passing a double must cast it, which truncates
     * toward zero (12.7 becomes 12). decialTotalKm below stores the fractional figure separately.
     */
    private int totalKm;
    private double decialTotalKm;
    /**
     * Both time values are unparsed strings; no format is enforced.
     */
    private String accWorkTime;
    private String totalStr;
    private String idlingTime;
    /**
     * The field initializer runs on construction, so getType returns 1 until setType is called,
     * while every other int in this class starts at 0.
     */
    private int type = 1;
    private String logDate;//日期


    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public int getCarGroupId() {
        return carGroupId;
    }

    public void setCarGroupId(int carGroupId) {
        this.carGroupId = carGroupId;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getTotalLitre() {
        return totalLitre;
    }

    public void setTotalLitre(double totalLitre) {
        this.totalLitre = totalLitre;
    }

    public double getSuppleAddOil() {
        return suppleAddOil;
    }

    public void setSuppleAddOil(double suppleAddOil) {
        this.suppleAddOil = suppleAddOil;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(int totalKm) {
        this.totalKm = totalKm;
    }

    public double getDecialTotalKm() {
        return decialTotalKm;
    }

    public void setDecialTotalKm(double decialTotalKm) {
        this.decialTotalKm = decialTotalKm;
    }

    public String getAccWorkTime() {
        return accWorkTime;
    }

    public void setAccWorkTime(String accWorkTime) {
        this.accWorkTime = accWorkTime;
    }

    public String getTotalStr() {
        return totalStr;
    }

    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
    }

    public String getIdlingTime() {
        return idlingTime;
    }

    public void setIdlingTime(String idlingTime) {
        this.idlingTime = idlingTime;
    }

    public int getType() {
        return type;
    }

    /**
     * Overwrites the initial 1 with any int, including 0 or negative values.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }
}
