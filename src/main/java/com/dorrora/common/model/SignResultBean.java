package com.dorrora.common.model;

/**
 * One step of the sign-in result page: its code, name and state (1 done).
 */
public class SignResultBean {
    private int stepId;
    private String stepName;
    private int status;

    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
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

    public SignResultBean(int stepId, String stepName) {
        this.stepId = stepId;
        this.stepName = stepName;
    }
}
