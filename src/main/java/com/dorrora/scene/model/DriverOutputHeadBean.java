/*
 * Holds one driver's monthly totals: salary, trip count, allowance and other income. It is a plain
 * bean whose setters store values as given.
 */
package com.dorrora.scene.model;

/**
 * The three money amounts are doubles and the trip count is an int. Unset values read as 0.
 */
public class DriverOutputHeadBean {

    /**
     * 月度总实际薪资
     */
    private double monthSalay;

    /**
     * 月度实际作业趟数
     */
    private int monthJobCount;

    /**
     * 月度实际岗住补贴
     */
    private double monthBonus;

    /**
     * 月度实际其他收入
     */
    private double monthOtherIncome;

    public double getMonthSalay() {
        return monthSalay;
    }

    public void setMonthSalay(double monthSalay) {
        this.monthSalay = monthSalay;
    }

    public int getMonthJobCount() {
        return monthJobCount;
    }

    /**
     * The trip count is not checked against the other totals. Zero trips with a non-zero salary is
     * stored as is.
     */
    public void setMonthJobCount(int monthJobCount) {
        this.monthJobCount = monthJobCount;
    }

    public double getMonthBonus() {
        return monthBonus;
    }

    public void setMonthBonus(double monthBonus) {
        this.monthBonus = monthBonus;
    }

    public double getMonthOtherIncome() {
        return monthOtherIncome;
    }

    public void setMonthOtherIncome(double monthOtherIncome) {
        this.monthOtherIncome = monthOtherIncome;
    }
}
