/*
 * Holds the sign-in check flag, kept as the string 0 or 1 rather than an int.
 */
package com.dorrora.scene.model;

public class SignDataBean {
    /**
     * signCheck:  0： 没进入基站范围 不允许签到， 1： 进入基站签到范围 允许签到
     */
    private String signCheck;

    public String getSignCheck() {
        return signCheck;
    }

    public void setSignCheck(String signCheck) {
        this.signCheck = signCheck;
    }
}
