/*
 * Holds the sign-in warning flag, its message text and an error message, all as strings; the flag
 * is text, so checking for 1 means comparing strings, and an unset field is null.
 */
package com.dorrora.scene.model;

public class SignForceTipsBean {

    /**
     * forceWarning : 1
     * forceRemark : 当前签到外车辆里程为0 ？共计0条
     * errorMsg :
     */

    private String forceWarning;//是否提示签到外车辆 1提示
    private String forceRemark;//签到提示
    private String errorMsg;

    public String getForceWarning() {
        return forceWarning;
    }

    public void setForceWarning(String forceWarning) {
        this.forceWarning = forceWarning;
    }

    public String getForceRemark() {
        return forceRemark;
    }

    public void setForceRemark(String forceRemark) {
        this.forceRemark = forceRemark;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
