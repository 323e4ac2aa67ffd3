/*
 * Header summary for a paged fuel-consumption list: paging counters, fleet totals and averages,
 * display flags and run-type codes, matching the key sample in the block comment above. It only
 * stores and returns values. Nothing computes pageMax from countTotal and size, or the totals from
 * per-car rows, so they must arrive consistent with each other. The sample shows isHideKm as -1,
 * outside the 1/0 pair the field comment names, so readers should not assume only two values
 * occur.
 */
package com.dorrora.scene.model;

public class CarFuelConsumeHeadBean {


    /**
     * page : 1
     * size : 10
     * pageMax : 16
     * countTotal : 154
     * gpsType : 3
     * isHideKm : -1
     * master : false
     * sumAdd : 0
     * sumConsume : 1.45
     * hourAvg : 0.0
     * kmAvg : 1.45
     * carRunType : 0
     * avg : 0
     * total : 1.45
     * unit : L
     * carSize : 60
     * totalKm : 1
     * totalAccWorkTime : 0
     * tankCount : 3
     */

    private int page;
    private int size;
    /**
     * With the sample's 154 records at 10 per page, ceil(154/10) gives 16 pages; the bean only
     * holds the number it was given.
     */
    private int pageMax;//分页总页数
    private int countTotal;
    private int gpsType;//汽车当前的运动状态（1 运营   2 静止）
    private int isHideKm;//是否显示 里程 1里程  0时长
    /**
     * Defaults to false when never set, so a header missing this value reads as a non-master
     * account.
     */
    private boolean master;//当前账号是否是master账号（master 的账号会:显示车组查询）
    private double sumAdd;
    private double sumConsume;
    /**
     * Neither average is recomputed from sumConsume, totalKm or totalAccWorkTime; both are
     * returned as stored.
     */
    private double hourAvg;//时长平均 百小时油耗
    private double kmAvg;//里程平均 百公里油耗
    private int carRunType;//当前设备的工况 0工况 其他
    private double avg;// 车总油耗
    private double total;
    private String unit;//工况运营时，这个单位判断
    private int carSize;//汽车总数目
    private double totalKm;//汽车总里程 km
    /**
     * The numeric total; accWorkTimeStr below is a separate string, and nothing keeps the two in
     * step.
     */
    private double totalAccWorkTime;//汽车总时长 小时单位
    private int tankCount;//油量 气量 集合字段的总数  col：litre——count
    private String accWorkTimeStr;//累计工作时长 小时单位

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public double getSumAdd() {
        return sumAdd;
    }

    public void setSumAdd(double sumAdd) {
        this.sumAdd = sumAdd;
    }

    public double getSumConsume() {
        return sumConsume;
    }

    public void setSumConsume(double sumConsume) {
        this.sumConsume = sumConsume;
    }

    public double getHourAvg() {
        return hourAvg;
    }

    public void setHourAvg(double hourAvg) {
        this.hourAvg = hourAvg;
    }

    public double getKmAvg() {
        return kmAvg;
    }

    public void setKmAvg(double kmAvg) {
        this.kmAvg = kmAvg;
    }

    /*工况说明：
      01,  加油
      02,  运营
      03,  空车
      04,  重车
      05,  停车维修
      06,  保养*/
    public int getCarRunType() {
        return carRunType;
    }

    /**
     * Stores any int without checking it against the code list above; the sample's 0 is not in
     * that list.
     */
    public void setCarRunType(int carRunType) {
        this.carRunType = carRunType;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        this.avg = avg;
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

    public int getCarSize() {
        return carSize;
    }

    public void setCarSize(int carSize) {
        this.carSize = carSize;
    }

    public double getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(double totalKm) {
        this.totalKm = totalKm;
    }

    public double getTotalAccWorkTime() {
        return totalAccWorkTime;
    }

    public void setTotalAccWorkTime(double totalAccWorkTime) {
        this.totalAccWorkTime = totalAccWorkTime;
    }

    public int getTankCount() {
        return tankCount;
    }

    public void setTankCount(int tankCount) {
        this.tankCount = tankCount;
    }

    /**
     * The field is declared below these accessors, which Java allows; it reads 0 until set.
     */
    public int getCompanyCarRunType() {
        return companyCarRunType;
    }

    public void setCompanyCarRunType(int companyCarRunType) {
        this.companyCarRunType = companyCarRunType;
    }

    /**
     * Not in the sample block, so when absent it stays 0, the same as an unset carRunType.
     */
    private int companyCarRunType;


    /**
     * Uses the is- prefix because the property is boolean, so bean tools map it to the name
     * master.
     */
    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }

    public String getAccWorkTimeStr() {
        return accWorkTimeStr;
    }

    public void setAccWorkTimeStr(String accWorkTimeStr) {
        this.accWorkTimeStr = accWorkTimeStr;
    }
}
