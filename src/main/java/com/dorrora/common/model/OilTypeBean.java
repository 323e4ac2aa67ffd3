/*
 * Holds one tank shape or oil type option: a boxed id, a label and a check flag. It can be built
 * empty or with an id and a label.
 */
package com.dorrora.common.model;

/**
 * A fuel tank shape (or oil type) and its label.
 */
public class OilTypeBean {
    /**
     * The id is a boxed Integer, so it is null when unset, and unboxing it into an int would then
     * throw a NullPointerException.
     */
    private Integer id;
    private String unitName;
    private boolean isChecked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * It reads the same field as isChecked(), so either getter spelling returns the same value.
     */
    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public OilTypeBean() {
    }

    /**
     * isChecked stays false here and changes only through setChecked.
     */
    public OilTypeBean(Integer id, String unitName) {
        this.id = id;
        this.unitName = unitName;
    }
}
