/*
 * One person's monthly wage summary: identifiers, attendance days, shipment count and money
 * figures, each kept in its own field with a getter and setter and no computation.
 */
package com.dorrora.scene.model;

public class WagesMonthBean {
    //用户id
    private String userKey;
    //月份
    private String month;
    //用户
    private String userName;
    //应到天数
    private int shoudAttDays;
    //实到天数
    private int attDays;
    //运单数
    private int shipmentQty;
    //绩效
    private double totalBonus;
    //预支
    private double advance;
    //实际工资
    private double monthSalary;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getShoudAttDays() {
        return shoudAttDays;
    }

    public void setShoudAttDays(int shoudAttDays) {
        this.shoudAttDays = shoudAttDays;
    }

    public int getAttDays() {
        return attDays;
    }

    public void setAttDays(int attDays) {
        this.attDays = attDays;
    }

    public int getShipmentQty() {
        return shipmentQty;
    }

    public void setShipmentQty(int shipmentQty) {
        this.shipmentQty = shipmentQty;
    }

    public double getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(double totalBonus) {
        this.totalBonus = totalBonus;
    }

    public double getAdvance() {
        return advance;
    }

    public void setAdvance(double advance) {
        this.advance = advance;
    }

    public double getMonthSalary() {
        return monthSalary;
    }

    public void setMonthSalary(double monthSalary) {
        this.monthSalary = monthSalary;
    }
}
