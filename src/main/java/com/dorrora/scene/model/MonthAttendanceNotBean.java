/*
 * Pairs a vehicle's vkey and carNum strings with noAttDayCount, an int count of days; the class
 * only stores and returns them.
 */
package com.dorrora.scene.model;

public class MonthAttendanceNotBean {

    /**
     * vkey :
     * noAttDayCount : 25
     * carNum :
     */

    private String vkey;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    private int noAttDayCount;
    private String carNum;

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public int getNoAttDayCount() {
        return noAttDayCount;
    }

    public void setNoAttDayCount(int noAttDayCount) {
        this.noAttDayCount = noAttDayCount;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }
}
