/*
 * Holds the basic vehicle data that is edited: the vehicle vkey, the purchase date as text, and
 * total kilometres and total working hours as doubles.
 */
package com.dorrora.maintain.modei;

public class MaintainBasicEditBean {
    /**
     * 车辆vkey
     * */
    private String vkey;

    /**
     * 购车日期
     * */
    private String purchaseDate;

    /**
     * 总公里数
     * */
    private double totalKm;
    /**
     * 总工作小时
     * */
    private double totalHour;

    /**
     * An unset total reads 0.0, so a zero here cannot be told apart from a value that was never
     * set.
     */
    public double getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(double totalKm) {
        this.totalKm = totalKm;
    }

    public double getTotalHour() {
        return totalHour;
    }

    public void setTotalHour(double totalHour) {
        this.totalHour = totalHour;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }
}
