/*
 * Holds one step's code, name and status. The two-argument constructor fills the code and the name
 * and leaves status at 0, so a step built that way does not start as done.
 */
package com.dorrora.common.model;

/**
 * One step of the sign-in result page: its code, name and state (1 done).
 */
public class SignResultBean {
    /**
     * errorCode is stored as given; nothing here ties it to status.
     */
    private int errorCode;
    private String stepName;
    private int status;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SignResultBean() {
    }

    public SignResultBean(int errorCode, String stepName) {
        this.errorCode = errorCode;
        this.stepName = stepName;
    }
}
