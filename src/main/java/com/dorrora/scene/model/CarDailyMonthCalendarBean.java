/*
 * Holds one day of a monthly calendar: the day number, mileage and work-hour text, and an int flag
 * named isDisplayKm. The bean gives that flag no meaning. Each getter returns what its setter
 * stored, and an unset field reads 0 or null.
 */
package com.dorrora.scene.model;

public class CarDailyMonthCalendarBean {
    private int day;//该月的哪一天
    private String km;//当前日期加油里程
    private int isDisplayKm;
    private String workHour;//当前日期的柴油工作时长 h单位需要后台处理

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

    public String getWorkHour() {
        return workHour;
    }

    public void setWorkHour(String workHour) {
        this.workHour = workHour;
    }
}
