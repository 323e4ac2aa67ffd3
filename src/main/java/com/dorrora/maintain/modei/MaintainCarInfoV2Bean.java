/*
 * Carries the values for setting a maintenance reminder on one vehicle: identity fields, a cycle
 * date string, cycle kilometres, hours and minutes, a cycle year, month and day, a display type
 * and a selection state. The cycle values are boxed Integers that stay null until set. The icon ID
 * and selection state are primitives that start at 0 and 1. The display type is stored boxed but
 * is exposed only as an int through its accessor pair.
 */
package com.dorrora.maintain.modei;

/**
 * 设置保养提醒 实体对象
 */
public class MaintainCarInfoV2Bean {
    private String vkey;
    private String  carNum;
    /**
     * 车辆图标id值
     */
    private int carIconId;
    /**
     * 保养日期
     * */
    private String cycleWorkDate;
    /**
     * 保养公里数
     * */
    private Integer cycleWorkKm;
    /**
     * 工作小时
     * */
    private Integer cycleWorkHour;
    /**
     * 工作分钟
     * */
    private Integer cycleWorkMinutes;
    /**
     * 保养年
     * */
    private Integer cycleWorkYear;
    /**
     * 保养月
     * */
    private Integer cycleWorkMonth;
    /**
     * 保养日
     * */
    private Integer cycleWorkDay;
    /**
     * 设置提醒类型
     * */
    private Integer setDisplayType;

    /**
     * 车辆选中状态
     * */
    private int isSelect = 1;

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

    /**
     * Primitive int, so an icon ID that was never set reads as 0.
     */
    public int getCarIconId() {
        return carIconId;
    }

    public void setCarIconId(int carIconId) {
        this.carIconId = carIconId;
    }

    public String getCycleWorkDate() {
        return cycleWorkDate;
    }

    public void setCycleWorkDate(String cycleWorkDate) {
        this.cycleWorkDate = cycleWorkDate;
    }

    /**
     * Null until set, like the other boxed cycle fields; callers unboxing the result into an int
     * must check for null first.
     */
    public Integer getCycleWorkKm() {
        return cycleWorkKm;
    }

    public void setCycleWorkKm(Integer cycleWorkKm) {
        this.cycleWorkKm = cycleWorkKm;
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

    public Integer getCycleWorkYear() {
        return cycleWorkYear;
    }

    public void setCycleWorkYear(Integer cycleWorkYear) {
        this.cycleWorkYear = cycleWorkYear;
    }

    public Integer getCycleWorkMonth() {
        return cycleWorkMonth;
    }

    public void setCycleWorkMonth(Integer cycleWorkMonth) {
        this.cycleWorkMonth = cycleWorkMonth;
    }

    public Integer getCycleWorkDay() {
        return cycleWorkDay;
    }

    public void setCycleWorkDay(Integer cycleWorkDay) {
        this.cycleWorkDay = cycleWorkDay;
    }

    /**
     * Returns int though the field is an Integer, so this returns 0 while
     * setDisplayType was never set.
     */
    public int getSetDisplayType() {
        return setDisplayType == null ? 0 : setDisplayType;
    }

    /**
     * Takes an int, so after any call the field can no longer be null and the getter's 0 fallback
     * stops applying; no method here resets it to null.
     */
    public void setSetDisplayType(int setDisplayType) {
        this.setDisplayType = setDisplayType;
    }

    /**
     * Starts at 1 rather than 0 until setIsSelect is called.
     */
    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
