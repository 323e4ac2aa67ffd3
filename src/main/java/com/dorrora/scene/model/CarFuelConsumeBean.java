/*
 * Carries one vehicle's fuel record for a single log date: identity fields, daily and total
 * mileage, fuel added and consumed with a per-100 average, work-hour and idling figures, and a
 * run-type code. Each member is a field with a plain getter and setter. No value is derived or
 * checked here, so fuelAvg, total and the mileage figures are returned exactly as stored. Some
 * times are strings and some are doubles, so callers parse or format them as each type requires.
 */
package com.dorrora.scene.model;

public class CarFuelConsumeBean {

    private int id;
    private String carNum;
    private String vkey;
    private String userName;
    private String logDate;// 日期 （24表示为：2月24日）
    /**
     * Both mileage counts are int and cannot hold a fraction; the double decialKm below is the
     * only daily distance that keeps decimals.
     */
    private int mil;// 总里程
    private int km;// 本日里程
    /**
     * Fuel amounts default to 0.0, so an amount that was never set cannot be told apart from a
     * real zero.
     */
    private double fuelAdd;// 本日加油量
    private double fuelConsume;// 本日耗油量
    private double fuelAvg;// 百公里耗油量 也就是百公里油耗
    private String createTime;// 创建时间
    private String modifyTime;// 更新时间

    private double decialKm;//本日里程 （没有千克系数的里程）
    /**
     * Held as text, unlike the double hour below. accWorkTimeStr further down is a separate string
     * with its own setter and is not derived from this one.
     */
    private String accWorkTime;// 柴油工作时长 ：小时 （需要加油工况才能显示 汽油则为number 类型）
    private double hour;// 柴油工作时长 ：小时 （需要拓展的工况中，小时/公里里程油耗则为number 类型）
    private double total;// 时长/里程油耗 ：数字 （需要拓展的工况中，）

    //车辆工况(carRunType)
    /**
     * 工况：
     * （车辆运营工况：1、加油，2、运营，3、空车，4、重车，5、停车维修，6、保养）
     */

    /**
     * 车辆运营工况(carRunType)：
     * 暂时只对出租车：
     * *   0，未知，
     * *   1，空车，
     * *   2，提示，
     * *   3，载客，
     * *   4，停车，
     * *   5，停运
     * * GPS运行工况carRunType：
     * *   0，熄火，
     * *   1，怠速，
     * *   2，搓车，
     * *   3，运营
     */
    private int carRunType;//车辆工况 （出租车的所有工况需要拓展）
    private String unit;//油量单位：L，工况的单位（尤其是与配置的工况匹配上了需要显示）
    private double idlingConsume;//怠速油耗
    /**
     * The idling duration is text while idlingConsume is a double, so only the consumption can be
     * added up without parsing.
     */
    private String idlingTime;//怠速时长
    private double totalKm;//总里程数
    /**
     * Kept apart from fuelAdd. Nothing here adds these manual litres into the daily amount, so any
     * combining happens in the caller.
     */
    private double manualFefuelCount;//手动加油录入升数

    private String carGroupName;
    /**
     * Unset, this reads 0, the code for a normal order, so a missing source looks the same as an
     * explicit normal one.
     */
    private int status;// 调度任务来源 0:正常单  1:加油录入单  2:精准生成单
    private String accWorkTimeStr;//累计工作时长 小时单位

    public String getAccWorkTimeStr() {
        return accWorkTimeStr;
    }

    public void setAccWorkTimeStr(String accWorkTimeStr) {
        this.accWorkTimeStr = accWorkTimeStr;
    }

    public String getIdlingTime() {
        return idlingTime;
    }

    public void setIdlingTime(String idlingTime) {
        this.idlingTime = idlingTime;
    }

    public double getIdlingConsume() {
        return idlingConsume;
    }

    public void setIdlingConsume(double idlingConsume) {
        this.idlingConsume = idlingConsume;
    }

    public double getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(double totalKm) {
        this.totalKm = totalKm;
    }

    public double getManualFefuelCount() {
        return manualFefuelCount;
    }

    public void setManualFefuelCount(double manualFefuelCount) {
        this.manualFefuelCount = manualFefuelCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public int getMil() {
        return mil;
    }

    public void setMil(int mil) {
        this.mil = mil;
    }

    public int getKm() {
        return km;
    }

    public void setKm(int km) {
        this.km = km;
    }

    public double getDecialKm() {
        return decialKm;
    }

    public void setDecialKm(double decialKm) {
        this.decialKm = decialKm;
    }

    public String getAccWorkTime() {
        return accWorkTime;
    }

    public void setAccWorkTime(String accWorkTime) {
        this.accWorkTime = accWorkTime;
    }

    public double getHour() {
        return hour;
    }

    public void setHour(double hour) {
        this.hour = hour;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the raw code without mapping it. The same number means different things in the taxi
     * table and the GPS table in the field's doc, and this bean does not record which table
     * applies.
     */
    public int getCarRunType() {
        return carRunType;
    }

    public void setCarRunType(int carRunType) {
        this.carRunType = carRunType;
    }

    public double getFuelAdd() {
        return fuelAdd;
    }

    public void setFuelAdd(double fuelAdd) {
        this.fuelAdd = fuelAdd;
    }

    public double getFuelConsume() {
        return fuelConsume;
    }

    public void setFuelConsume(double fuelConsume) {
        this.fuelConsume = fuelConsume;
    }

    public double getFuelAvg() {
        return fuelAvg;
    }

    public void setFuelAvg(double fuelAvg) {
        this.fuelAvg = fuelAvg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getCarGroupName() {
        return carGroupName;
    }

    public void setCarGroupName(String carGroupName) {
        this.carGroupName = carGroupName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
