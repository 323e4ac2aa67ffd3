/*
 * Holds a unit code, its label and a checked flag. The two-argument constructor builds an option
 * with isChecked false, and isChecked and getChecked read the same field.
 */
package com.dorrora.common.model;

/**
 * A maintenance interval unit (km, hours, days) and its label.
 */
public class ProjectUnitBean {
    private int unit;
    private String unitName;
    private boolean isChecked;

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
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

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public ProjectUnitBean() {
    }

    /**
     * unit is the code and unitName is the text; neither is checked or trimmed.
     */
    public ProjectUnitBean(int unit, String unitName) {
        this.unit = unit;
        this.unitName = unitName;
    }
}
