/*
 * Holds a status code, its label, a select flag and a pinyin name for list pickers. select starts
 * false, and isSelect and getSelect both return it. The two-argument constructor fills only the
 * code and the label, leaving pinYinName null.
 */
package com.dorrora.common.model;

/**
 * A status code and its label in the status pickers; select marks the current one.
 */
public class Status2Bean {
    private int status;
    private String statusName;
    private boolean select;
    /**
     * pinYinName is stored as given; nothing here derives it from statusName.
     */
    private String pinYinName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public Status2Bean() {
    }

    public Status2Bean(int status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }
}
