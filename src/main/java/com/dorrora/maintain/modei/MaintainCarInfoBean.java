/*
 * Holds one vehicle's maintenance settings: vkey, plate number, icon ID, a maintenance-item flag,
 * cycle kilometres, hours and minutes, and a selection flag. Every numeric field is a boxed
 * Integer. Each starts as null rather than 0, so a missing value can be told apart from zero.
 */
package com.dorrora.maintain.modei;

public class MaintainCarInfoBean{
    private String vkey;
    private String carNum;
    /**
     * The getters return the Integer as stored; unboxing a null result into an int throws
     * NullPointerException, so callers must check for null first.
     */
    private Integer carIconId;
    private Integer isSetMaintItem;
    private Integer cycleWorkMil;
    private Integer cycleWorkHour;
    private Integer cycleWorkMinutes;
    private Integer isSelect;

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

    public Integer getCarIconId() {
        return carIconId;
    }

    public void setCarIconId(Integer carIconId) {
        this.carIconId = carIconId;
    }

    public Integer getIsSetMaintItem() {
        return isSetMaintItem;
    }

    public void setIsSetMaintItem(Integer isSetMaintItem) {
        this.isSetMaintItem = isSetMaintItem;
    }

    public Integer getCycleWorkMil() {
        return cycleWorkMil;
    }

    public void setCycleWorkMil(Integer cycleWorkMil) {
        this.cycleWorkMil = cycleWorkMil;
    }

    public Integer getCycleWorkHour() {
        return cycleWorkHour;
    }

    public void setCycleWorkHour(Integer cycleWorkHour) {
        this.cycleWorkHour = cycleWorkHour;
    }

    public Integer getCycleWorkMinutes() {
        return cycleWorkMinutes;
    }

    public void setCycleWorkMinutes(Integer cycleWorkMinutes) {
        this.cycleWorkMinutes = cycleWorkMinutes;
    }

    public Integer getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(Integer isSelect) {
        this.isSelect = isSelect;
    }
}
