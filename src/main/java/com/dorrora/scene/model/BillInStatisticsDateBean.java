/*
 * Holds one dated row: buyDate as text plus buyNums and unloadNums counts. Nothing parses buyDate,
 * so its format is whatever string the setter received.
 */
package com.dorrora.scene.model;

public class BillInStatisticsDateBean {

    private String buyDate;
    private int buyNums;
    private int unloadNums;

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public int getBuyNums() {
        return buyNums;
    }

    public void setBuyNums(int buyNums) {
        this.buyNums = buyNums;
    }

    public int getUnloadNums() {
        return unloadNums;
    }

    public void setUnloadNums(int unloadNums) {
        this.unloadNums = unloadNums;
    }
}
