/*
 * Aggregate wage figures: attendance counts, a shipment count and a set of money amounts, each
 * stored and returned exactly as given through its getter and setter.
 */
package com.dorrora.scene.model;

public class WagesTotalBean {

    //出勤车辆数
    private int attCarCount;
    //出勤人数
    private int attUserCount;
    //运单数
    private int jobQty;
    //总运费
    private double totalShipmentPrice;
    //总绩效
    private double totalBonus;
    //运单奖励
    private double awards;
    //公司奖罚
    private double companyAwards;
    //扣款
    private double deduction;
    //公司返款
    private double companyChargeBack;
    //个人返款
    private double userCharge;
    //基础薪资
    private double baseSalary;
    //预支
    private double advance;
    //总实际工资
    private double monthSalary;

    /**
     * The accessors only read and assign, and none rejects negative or NaN values, so any amount
     * is stored as passed.
     */
    public int getAttCarCount() {
        return attCarCount;
    }

    public void setAttCarCount(int attCarCount) {
        this.attCarCount = attCarCount;
    }

    public int getAttUserCount() {
        return attUserCount;
    }

    public void setAttUserCount(int attUserCount) {
        this.attUserCount = attUserCount;
    }

    public int getJobQty() {
        return jobQty;
    }

    public void setJobQty(int jobQty) {
        this.jobQty = jobQty;
    }

    public double getTotalShipmentPrice() {
        return totalShipmentPrice;
    }

    public void setTotalShipmentPrice(double totalShipmentPrice) {
        this.totalShipmentPrice = totalShipmentPrice;
    }

    public double getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(double totalBonus) {
        this.totalBonus = totalBonus;
    }

    public double getAwards() {
        return awards;
    }

    public void setAwards(double awards) {
        this.awards = awards;
    }

    public double getCompanyAwards() {
        return companyAwards;
    }

    public void setCompanyAwards(double companyAwards) {
        this.companyAwards = companyAwards;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public double getCompanyChargeBack() {
        return companyChargeBack;
    }

    public void setCompanyChargeBack(double companyChargeBack) {
        this.companyChargeBack = companyChargeBack;
    }

    public double getUserCharge() {
        return userCharge;
    }

    public void setUserCharge(double userCharge) {
        this.userCharge = userCharge;
    }

    public double getBaseSalary() {
        return baseSalary;
    }

    public void setBaseSalary(double baseSalary) {
        this.baseSalary = baseSalary;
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
