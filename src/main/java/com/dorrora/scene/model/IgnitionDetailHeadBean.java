/*
 * Carries one paged response of ignition detail for a vehicle: paging counts, summary figures such
 * as daily distance, ACC-on and idle durations and fuel totals, two parallel lists of time-axis
 * labels, and a list of CarRunList spans. Everything is plain get and set with no checks or
 * derived values, so any consistency between fields comes from whatever produced the data.
 */
package com.dorrora.scene.model;

import java.util.List;

/**
 * Gson fills this from JSON by field name, so each field name must match its key exactly. Fields
 * missing from the response keep their defaults: 0, null or false, and "0.0" for the fuel totals.
 */
public class IgnitionDetailHeadBean {

    /**
     * page : 1
     * size : 10
     * pageMax : 1
     * countTotal : 9
     * gpsType : 0
     * isHideKm : 1
     * accCount : 1
     * dailyKm : 0
     * accOpenTimes : 07小时56分钟
     * totalIdleTime : 00小时00分钟
     * effectiveRatio : -
     * totalFuelConsume : -
     * totalIdleFuelConsume : -
     * totalCarFuelConsumeAvg : -
     * time : ["2019-10-24","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00","22:00","23:00","2019-10-25"]
     * timeApp : ["10/24","10:00","11:00","12:00","13:00","14:00","15:00","16:00","17:00","18:00","19:00","20:00","21:00","22:00","23:00","10/25"]
     * carRunList : [{"dateType":1,"percent":100,"startTime":"2019-10-24 10:00:00","endTime":"2019-10-24 18:00:00"},{"dateType":0,"percent":0,"startTime":"2019-10-23 16:06:16","endTime":"2019-10-24 09:59:59"}]
     * driver :
     * carNum :
     * nowPercent : 11
     * isHasLitre : 1
     */

    private int page;
    /**
     * With page, pageMax and countTotal this describes paging; in the sample 9 records fit on page
     * 1 of 1 at 10 per page.
     */
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * isHideKm and isHasLitre are int flags, not booleans, so a check must compare against an int
     * value such as the sample's 1.
     */
    private int isHideKm;
    private int accCount;
    /**
     * A double, so a whole-number value like the sample 0 still comes through as 0.0.
     */
    private double dailyKm;
    /**
     * accOpenTimes and totalIdleTime are preformatted duration text, as in the sample
     * hours-and-minutes strings, so they cannot be compared or summed without parsing.
     */
    private String accOpenTimes;
    private String totalIdleTime;
    /**
     * These are Strings because the sample value is "-" rather than a number.
     */
    private String effectiveRatio;
    /**
     * A key that is present with a null value still overwrites this initializer with null, because
     * the reflective mapping assigns null to object fields; only an absent key keeps "0.0".
     */
    private String totalFuelConsume = "0.0";
    private String totalIdleFuelConsume = "0.0";
    private String totalCarFuelConsumeAvg = "0.0";
    private String driver;
    private String carNum;
    /**
     * A double although the sample gives 11; the value is stored as sent and not checked against
     * any range.
     */
    private double nowPercent;
    private int isHasLitre;
    /**
     * In the sample, time and timeApp hold the same 16 labels, with a date at each end and hourly
     * times between, the first in full form and the second shortened; they are separate lists and
     * nothing here keeps their lengths in step.
     */
    private List<String> time;
    private List<String> timeApp;
    /**
     * Entries need not be in time order: the sample lists the 10:00 to 18:00 span before an
     * earlier span that ends just before 10:00.
     */
    private List<CarRunList> carRunList;
    /**
     * Absent from the sample; the getter is isMaster but the JSON key follows the field name,
     * master.
     */
    private boolean master;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public int getAccCount() {
        return accCount;
    }

    public void setAccCount(int accCount) {
        this.accCount = accCount;
    }

    public double getDailyKm() {
        return dailyKm;
    }

    public void setDailyKm(double dailyKm) {
        this.dailyKm = dailyKm;
    }

    public String getAccOpenTimes() {
        return accOpenTimes;
    }

    public void setAccOpenTimes(String accOpenTimes) {
        this.accOpenTimes = accOpenTimes;
    }

    public String getTotalIdleTime() {
        return totalIdleTime;
    }

    public void setTotalIdleTime(String totalIdleTime) {
        this.totalIdleTime = totalIdleTime;
    }

    public String getEffectiveRatio() {
        return effectiveRatio;
    }

    public void setEffectiveRatio(String effectiveRatio) {
        this.effectiveRatio = effectiveRatio;
    }

    public String getTotalFuelConsume() {
        return totalFuelConsume;
    }

    public void setTotalFuelConsume(String totalFuelConsume) {
        this.totalFuelConsume = totalFuelConsume;
    }

    public String getTotalIdleFuelConsume() {
        return totalIdleFuelConsume;
    }

    public void setTotalIdleFuelConsume(String totalIdleFuelConsume) {
        this.totalIdleFuelConsume = totalIdleFuelConsume;
    }

    public String getTotalCarFuelConsumeAvg() {
        return totalCarFuelConsumeAvg;
    }

    public void setTotalCarFuelConsumeAvg(String totalCarFuelConsumeAvg) {
        this.totalCarFuelConsumeAvg = totalCarFuelConsumeAvg;
    }

    public List<String> getTime() {
        return time;
    }

    public void setTime(List<String> time) {
        this.time = time;
    }

    public List<String> getTimeApp() {
        return timeApp;
    }

    public void setTimeApp(List<String> timeApp) {
        this.timeApp = timeApp;
    }

    public List<CarRunList> getCarRunList() {
        return carRunList;
    }

    public void setCarRunList(List<CarRunList> carRunList) {
        this.carRunList = carRunList;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public double getNowPercent() {
        return nowPercent;
    }

    public void setNowPercent(double nowPercent) {
        this.nowPercent = nowPercent;
    }

    public int getIsHasLitre() {
        return isHasLitre;
    }

    public void setIsHasLitre(int isHasLitre) {
        this.isHasLitre = isHasLitre;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    /**
     * One span of the run list: a dateType code, a percent, and start and end times as text; the
     * sample pairs dateType 1 with percent 100 and dateType 0 with percent 0.
     */
    public static class CarRunList {
        /**
         * dateType : 1
         * percent : 100
         * startTime : 2019-10-24 10:00:00
         * endTime : 2019-10-24 18:00:00
         */

        private int dateType;
        private double percent;
        /**
         * startTime and endTime are kept as text in a year-month-day hour:minute:second form, so
         * ordering them or taking a duration needs parsing first.
         */
        private String startTime;
        private String endTime;

        public int getDateType() {
            return dateType;
        }

        public void setDateType(int dateType) {
            this.dateType = dateType;
        }

        public double getPercent() {
            return percent;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
