/*
 * Plain holder for one dated fuel record of a vehicle, carrying a group id and a group name, tank
 * size, remaining oil, sensor percentage, modify time and position; it has only getters and
 * setters.
 */
package com.dorrora.scene.model;

public class RemainOilHistoryBean {

    /**
     * logDate and modifyTime are strings, so sorting history rows by them depends on their text
     * format.
     */
    private String logDate;
    private String carNum;
    /**
     * groupId and carGroupName are stored independently; nothing here ties one to the other.
     */
    private int groupId;
    private String carGroupName;
    private double tankSize;
    /**
     * The fuel amount is named remainingOil here but currentLitre in RemainOilBean, so mapping
     * between the two classes has to pair them by hand.
     */
    private double remainingOil;
    private String modifyTime;
    private double lat;
    private double lng;
    private double sensorPercent;

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public double getTankSize() {
        return tankSize;
    }

    public void setTankSize(double tankSize) {
        this.tankSize = tankSize;
    }

    public double getRemainingOil() {
        return remainingOil;
    }

    public void setRemainingOil(double remainingOil) {
        this.remainingOil = remainingOil;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getSensorPercent() {
        return sensorPercent;
    }

    public void setSensorPercent(double sensorPercent) {
        this.sensorPercent = sensorPercent;
    }


}
