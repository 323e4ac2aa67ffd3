/*
 * Holds one car as the plate pickers show it: its vkey, plate number, alias, group id and a local
 * check flag that starts false.
 */
package com.dorrora.common.model;

/**
 * A car as the plate pickers list it.
 */
public class CarNumBean {
    private String vkey;
    private String carNum;
    private String carAlias;
    /**
     * It is the int id of the car's group, and it stays 0 when nothing sets it.
     */
    private int carGroupId;
    private boolean isChecked;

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

    public String getCarAlias() {
        return carAlias;
    }

    public void setCarAlias(String carAlias) {
        this.carAlias = carAlias;
    }

    public int getCarGroupId() {
        return carGroupId;
    }

    public void setCarGroupId(int carGroupId) {
        this.carGroupId = carGroupId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * It reads the same field as isChecked(), so either getter spelling returns the same value.
     */
    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
