/*
 * Plain holder of an int status code and its text, statusStr, as received, with no selection
 * state.
 */
package com.dorrora.common.model;

/**
 * A driver task status from the server.
 */
public class Status3Bean {
    private int status;
    private String statusStr;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
