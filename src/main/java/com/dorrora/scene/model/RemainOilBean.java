/*
 * Plain holder for one vehicle's current fuel reading with tank size, litres, sensor percentage,
 * reading time, position and group name; it has no logic or validation.
 */
package com.dorrora.scene.model;

public class RemainOilBean {

    private String carNum;
    /**
     * Tank size, litres and percentage are independent doubles; nothing here derives one from the
     * others or keeps them consistent.
     */
    private double tankSize;
    private double currentLitre;
    private double sensorPercent;
    /**
     * Reading time is kept as text, so ordering or comparing readings needs parsing by the caller.
     */
    private String sensingTime;
    /**
     * Coordinates default to 0.0 when unset.
     */
    private double lat;
    private double lng;
    private String carGroupName;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public double getTankSize() {
        return tankSize;
    }

    public void setTankSize(double tankSize) {
        this.tankSize = tankSize;
    }

    public double getCurrentLitre() {
        return currentLitre;
    }

    public void setCurrentLitre(double currentLitre) {
        this.currentLitre = currentLitre;
    }

    public double getSensorPercent() {
        return sensorPercent;
    }

    public void setSensorPercent(double sensorPercent) {
        this.sensorPercent = sensorPercent;
    }

    public String getSensingTime() {
        return sensingTime;
    }

    public void setSensingTime(String sensingTime) {
        this.sensingTime = sensingTime;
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

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }
}
