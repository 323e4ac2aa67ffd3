/*
 * Holds one list row of text values (a date, on and off times, two duration strings and a ratio)
 * plus an int count. Durations arrive as already formatted Strings, so this class does no time
 * arithmetic and returns the text exactly as stored.
 */
package brameTra.fix.model;

public class ExcavatorListBean {
    /**
     * accCount is the only numeric field here; it reads 0 until its setter runs.
     */
    private int accCount;

    private String logDate;
    private String accOnTime;
    private String accOffTime;
    /**
     * These Strings share base names with the double fields accWorkTime and idlingTime in
     * ExcavatorHeadBean, but nothing converts between the two forms.
     */
    private String accWorkTimeStr;
    private String idlingTimeStr;
    private String effectiveRatio;

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getAccOnTime() {
        return accOnTime;
    }

    public void setAccOnTime(String accOnTime) {
        this.accOnTime = accOnTime;
    }

    public String getAccOffTime() {
        return accOffTime;
    }

    public void setAccOffTime(String accOffTime) {
        this.accOffTime = accOffTime;
    }

    public int getAccCount() {
        return accCount;
    }

    public void setAccCount(int accCount) {
        this.accCount = accCount;
    }

    public String getAccWorkTimeStr() {
        return accWorkTimeStr;
    }

    public void setAccWorkTimeStr(String accWorkTimeStr) {
        this.accWorkTimeStr = accWorkTimeStr;
    }

    public String getIdlingTimeStr() {
        return idlingTimeStr;
    }

    public void setIdlingTimeStr(String idlingTimeStr) {
        this.idlingTimeStr = idlingTimeStr;
    }

    public String getEffectiveRatio() {
        return effectiveRatio;
    }

    public void setEffectiveRatio(String effectiveRatio) {
        this.effectiveRatio = effectiveRatio;
    }
}
