/*
 * Represents one vehicle row in a maintenance list, combining the vehicle's data and its
 * maintenance items with two view-state booleans: one for expanding the row and one for selecting
 * it for batch deletion. Every member is a plain getter or setter with no logic. The counts and
 * the due-item text are kept as set and are never derived from each other.
 */
package com.dorrora.maintain.modei;

/**
 * Description: 保养---速查维修/保养
 */
public class MaintainListBean {
    private String carNum;//车牌号
    private String vkey;//车唯一标识
    private String carAlias;//车辆别名
    private String cycleStartDateCar;//	修改车辆时间

    private int maintProjectIsSet;//0 否 1 是
    /**
     * The boolean accessors are named isShow/setShow and isChecked/setChecked, so under JavaBean
     * naming their properties are show and checked rather than the field names; both flags default
     * to false.
     */
    private boolean isShow;//子项操作展开
    private boolean isChecked;//批量删除选中车辆

    /**
     * Age, mileage and hour totals are strings, so they must be parsed before any comparison or
     * arithmetic.
     */
    private String carAge;//车辆年限
    private String totalMil;//	总里程
    private String totalAcc;//	总小时数
    /**
     * Both counts default to 0 when unset, and nothing here ties toMaintProjectNum to the contents
     * of toMaintProject.
     */
    private int projectNum;//	保养项目总数
    private String toMaintProject;//	到期保养
    private int toMaintProjectNum;//	到期保养数量

    public String getCarAge() {
        return carAge;
    }

    public void setCarAge(String carAge) {
        this.carAge = carAge;
    }

    public String getTotalMil() {
        return totalMil;
    }

    public void setTotalMil(String totalMil) {
        this.totalMil = totalMil;
    }

    public String getTotalAcc() {
        return totalAcc;
    }

    public void setTotalAcc(String totalAcc) {
        this.totalAcc = totalAcc;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public String getToMaintProject() {
        return toMaintProject;
    }

    public void setToMaintProject(String toMaintProject) {
        this.toMaintProject = toMaintProject;
    }

    public int getToMaintProjectNum() {
        return toMaintProjectNum;
    }

    public void setToMaintProjectNum(int toMaintProjectNum) {
        this.toMaintProjectNum = toMaintProjectNum;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getCarAlias() {
        return carAlias;
    }

    public void setCarAlias(String carAlias) {
        this.carAlias = carAlias;
    }

    public String getCycleStartDateCar() {
        return cycleStartDateCar;
    }

    public void setCycleStartDateCar(String cycleStartDateCar) {
        this.cycleStartDateCar = cycleStartDateCar;
    }

    public int getMaintProjectIsSet() {
        return maintProjectIsSet;
    }

    public void setMaintProjectIsSet(int maintProjectIsSet) {
        this.maintProjectIsSet = maintProjectIsSet;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
