/*
 * Holds the four return values as strings exactly as they are set, so mileage and time are not
 * parsed or checked here; a caller that needs numbers or dates must convert them itself and handle
 * bad text.
 */
package com.dorrora.common.model;

/**
 * A car approval's return: estimated and actual mileage, return time and remark.
 */
public class ReturnDetailBean {
    /**
     * Both mileage values are text, so comparing them needs a numeric parse first.
     */
    private String estimateKm;
    private String actualKm;
    private String returnTime;
    private String remark;

    public String getEstimateKm() {
        return estimateKm;
    }

    public void setEstimateKm(String estimateKm) {
        this.estimateKm = estimateKm;
    }

    public String getActualKm() {
        return actualKm;
    }

    public void setActualKm(String actualKm) {
        this.actualKm = actualKm;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
