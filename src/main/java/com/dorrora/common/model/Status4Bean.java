/*
 * Holds a status code, its text and a select flag that starts false. isSelect and getSelect return
 * the same field, so callers of either naming style agree.
 */
package com.dorrora.common.model;

/**
 * A status code and its label; select marks the current one.
 */
public class Status4Bean {
    private int status;
    private String statusStr;
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Status4Bean() {
    }

    /**
     * Fills only the code and the text, so an option built here starts unselected.
     */
    public Status4Bean(int status, String statusStr) {
        this.status = status;
        this.statusStr = statusStr;
    }
}
