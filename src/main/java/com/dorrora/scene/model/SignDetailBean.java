/*
 * Holds a company key and the sign-range limit flag; an unset flag is 0, which matches neither 1
 * nor 2.
 */
package com.dorrora.scene.model;

public class SignDetailBean {

    private String companyKey;
    private int limitParkingSign; //是否限制签到签退范围  1限制 2不限制


    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public int getLimitParkingSign() {
        return limitParkingSign;
    }

    public void setLimitParkingSign(int limitParkingSign) {
        this.limitParkingSign = limitParkingSign;
    }
}
