/*
 * Per-commodity summary of inbound and outbound movement: how many times and how much stock went
 * in and out, with a unit name for display. Operation counts are ints while quantities are
 * doubles, so fractional amounts are kept. It has only getters and setters and derives nothing,
 * such as net change.
 */
package com.dorrora.inventory.model;

public class InventoryInOutBean {

    /**
     * An int id, separate from commodityName, which is for display.
     */
    private int commodityId;
    private String commodityName;
    private String unitName;
    private int inTimes;//入库次
    private double inInventory;//入库数
    private int outTimes;//出库次
    private double outInventory;//出库数

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getInTimes() {
        return inTimes;
    }

    public void setInTimes(int inTimes) {
        this.inTimes = inTimes;
    }

    public double getInInventory() {
        return inInventory;
    }

    public void setInInventory(double inInventory) {
        this.inInventory = inInventory;
    }

    public int getOutTimes() {
        return outTimes;
    }

    public void setOutTimes(int outTimes) {
        this.outTimes = outTimes;
    }

    public double getOutInventory() {
        return outInventory;
    }

    public void setOutInventory(double outInventory) {
        this.outInventory = outInventory;
    }
}
