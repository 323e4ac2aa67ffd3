/*
 * Holds one day's vehicle attendance counts, with the day as text in year-month-day form.
 */
package com.dorrora.scene.model;

public class MonthAttendanceDayBean {

    /**
     * day : 2019-10-01
     * shoudAttCarCount : 65
     * attCarCount : 24
     * noAttCarCount : 41
     */

    private String day;
    /**
     * In the sample, attCarCount 24 plus noAttCarCount 41 equals shoudAttCarCount 65, but the
     * three are stored separately and nothing here enforces that sum.
     */
    private int shoudAttCarCount;
    private int attCarCount;
    private int noAttCarCount;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getShoudAttCarCount() {
        return shoudAttCarCount;
    }

    public void setShoudAttCarCount(int shoudAttCarCount) {
        this.shoudAttCarCount = shoudAttCarCount;
    }

    public int getAttCarCount() {
        return attCarCount;
    }

    public void setAttCarCount(int attCarCount) {
        this.attCarCount = attCarCount;
    }

    public int getNoAttCarCount() {
        return noAttCarCount;
    }

    public void setNoAttCarCount(int noAttCarCount) {
        this.noAttCarCount = noAttCarCount;
    }
}
