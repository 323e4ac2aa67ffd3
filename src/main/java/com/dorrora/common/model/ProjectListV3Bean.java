/*
 * Holds one project row as ints plus a name and a selection flag, each read and written through a
 * plain getter and setter with no validation. The cycle is stored as three separate counts,
 * cycleTimeYear, cycleTimeMonth and cycleTimeDay, and nothing here normalizes them, so 0 years, 14
 * months and 0 days stays as entered rather than becoming 1 year and 2 months.
 */
package com.dorrora.common.model;

public class ProjectListV3Bean{

    private int projectId;
    private String projectName;
    private int displayType;
    private int hour;
    /**
     * hour, km, workHour and workKm are four independent ints; no relation between a figure and
     * its work counterpart is enforced here, and this class does not apply unit to them.
     */
    private int km;
    private int workHour;
    private int workKm;
    private int unit;
    private int cycleTimeYear;
    private int cycleTimeMonth;
    private int cycleTimeDay;
    /**
     * Any int is stored; no on or off values are checked.
     */
    private int carMaintRemindSwitch;
    /**
     * Defaults to false and is exposed as isChecked and setChecked.
     */
    private boolean isChecked;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getKm() {
        return km;
    }

    public void setKm(int km) {
        this.km = km;
    }

    public int getWorkHour() {
        return workHour;
    }

    public void setWorkHour(int workHour) {
        this.workHour = workHour;
    }

    public int getWorkKm() {
        return workKm;
    }

    public void setWorkKm(int workKm) {
        this.workKm = workKm;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getCycleTimeYear() {
        return cycleTimeYear;
    }

    public void setCycleTimeYear(int cycleTimeYear) {
        this.cycleTimeYear = cycleTimeYear;
    }

    public int getCycleTimeMonth() {
        return cycleTimeMonth;
    }

    public void setCycleTimeMonth(int cycleTimeMonth) {
        this.cycleTimeMonth = cycleTimeMonth;
    }

    public int getCycleTimeDay() {
        return cycleTimeDay;
    }

    public void setCycleTimeDay(int cycleTimeDay) {
        this.cycleTimeDay = cycleTimeDay;
    }

    public int getCarMaintRemindSwitch() {
        return carMaintRemindSwitch;
    }

    public void setCarMaintRemindSwitch(int carMaintRemindSwitch) {
        this.carMaintRemindSwitch = carMaintRemindSwitch;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
