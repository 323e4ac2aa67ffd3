/*
 * Holds one project row with its id, its name, an int unit code and a checked flag for pick lists;
 * isChecked and getChecked both read the same field.
 */
package com.dorrora.common.model;

/**
 * A maintenance project.
 */
public class ProjectListBean {
    private int id;
    private String projectName;
    /**
     * unit is a bare int code, and its meaning is not defined here.
     */
    private int unit;
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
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
