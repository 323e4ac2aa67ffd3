package com.dorrora.scene.model;

/**
 * These are public fields filled directly by JSON key name, so the field names must match the
 * keys.
 */
public class MonthKilBean {

    /**
     * accWorkTime : 4402小时21分钟
     * workDay : 30
     * attendance : 94%
     * effectiveRatio : -
     * monthKm : 0
     * carNum :
     * decialMonthKm : 230
     * vkey :
     * pingYinName :
     * attendanceDay : 28
     * idlingTimeStr : 900小时00分钟
     */

    public String accWorkTime;
    public int workDay;
    public String attendance;
    public String effectiveRatio;
    public int monthKm;
    public String carNum;
    /**
     * decialMonthKm is text while monthKm is an int. The sample shows 230 versus 0.
     */
    public String decialMonthKm;
    public String vkey;
    public String pingYinName;
    public int attendanceDay;
    public String idlingTimeStr;
}
