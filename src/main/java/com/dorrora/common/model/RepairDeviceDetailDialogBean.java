/*
 * Holds an id, a type label and a checked flag, all with plain accessors; isChecked and getChecked
 * return the same field, which starts false.
 */
package com.dorrora.common.model;

/**
 * A repair item of a fault order; isChecked marks it picked.
 */
public class RepairDeviceDetailDialogBean {
    private int id;
    /**
     * type holds text, not a numeric code.
     */
    private String type;
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
