/*
 * Holds one leave-approval state for filtering, with its code, display name and picker selection
 * flag.
 */
package com.dorrora.common.model;

/**
 * One approval state to filter leave by: 0 waiting, 1 passed, -1 refused, 2 revoked. select marks
 * the row chosen in the picker.
 */
public class LeaveStatusBean {
    /**
     * The fields are public and have no setters, so callers assign them directly.
     */
    public int status;
    public String statusName;
    public boolean select;

    /**
     * select stays false until the field is assigned directly.
     */
    public LeaveStatusBean(int status, String statusName) {
        this.status = status;
        this.statusName = statusName;
    }

    public boolean isSelect() {
        return select;
    }
}
