/*
 * Holds one row keyed by unloadId, with its unloadName and buyNums. unloadId is a primitive int,
 * so a row built without it reports 0 rather than null.
 */
package com.dorrora.scene.model;

public class BillInStatisticsUnloadBean {

    private int unloadId;
    private String unloadName;
    private int buyNums;

    public int getUnloadId() {
        return unloadId;
    }

    public void setUnloadId(int unloadId) {
        this.unloadId = unloadId;
    }

    public String getUnloadName() {
        return unloadName;
    }

    public void setUnloadName(String unloadName) {
        this.unloadName = unloadName;
    }

    public int getBuyNums() {
        return buyNums;
    }

    public void setBuyNums(int buyNums) {
        this.buyNums = buyNums;
    }
}
