/*
 * Holds a unit's id and name, with status and isDefault kept as int codes, not booleans, exactly
 * as set, so a check for in use or built-in compares against 1.
 */
package com.dorrora.common.model;

/**
 * A unit of measure: its name, whether it is in use (status 1) and whether it is a built-in default (isDefault 1, not editable).
 */
public class UnitBean {
    private int id;
    private String unitName;
    /**
     * Both codes start at 0, which means neither in use nor default.
     */
    private int status;
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
