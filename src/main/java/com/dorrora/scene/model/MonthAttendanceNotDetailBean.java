/*
 * Holds one row made of a day number, a distance and a display flag.
 */
package com.dorrora.scene.model;

public class MonthAttendanceNotDetailBean {

    /**
     * day : 12
     * km : 26
     * isDisplayKm : 1
     */

    private int day;
    /**
     * km is text, not a number, so the sample 26 arrives as a string; isDisplayKm is an int flag.
     */
    private String km;
    private int isDisplayKm;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public int getIsDisplayKm() {
        return isDisplayKm;
    }

    public void setIsDisplayKm(int isDisplayKm) {
        this.isDisplayKm = isDisplayKm;
    }
}
