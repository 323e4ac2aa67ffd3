/*
 * Carries a vehicle's working time for syncing: the vkey plus hours and minutes as two separate
 * ints, both 0 until set. Nothing here checks that minutes stay below 60 or combines the two
 * values.
 */
package com.dorrora.maintain.modei;

/**
 * 同步工作小时保养参考项
 * */
public class MaintainCommitRealRunHourBean {
    /**
     * 车辆id
     * */
    private String vkey;
    /**
     * 工作小时
     * */
    private int cycleWorkHour;
    /**
     * 工作分钟数
     * */
    private int cycleWorkMinutes;

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public int getCycleWorkHour() {
        return cycleWorkHour;
    }

    public void setCycleWorkHour(int cycleWorkHour) {
        this.cycleWorkHour = cycleWorkHour;
    }

    public int getCycleWorkMinutes() {
        return cycleWorkMinutes;
    }

    public void setCycleWorkMinutes(int cycleWorkMinutes) {
        this.cycleWorkMinutes = cycleWorkMinutes;
    }
}
