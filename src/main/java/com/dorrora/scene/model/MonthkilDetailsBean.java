/*
 * Holds one detail row in public fields; km is a float and the rest are text.
 */
package com.dorrora.scene.model;

public class MonthkilDetailsBean {
    public String accOpenTimes;
    public float km;
    public String idleTime;
    public String effectiveRatio;
    public String modifyTime;
    public String logDate;
    public String createTime;
}
