/*
 * Keeps the status as a String rather than an int, so the option for all statuses can carry an
 * empty value; the two-argument constructor sets the code and the label in one step.
 */
package com.dorrora.common.model;

/**
 * A status filter value (empty for all) and its label.
 */
public class StatusBean {
    private String status;
    private String statusName;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public StatusBean() {
    }

    public StatusBean(String status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }
}
