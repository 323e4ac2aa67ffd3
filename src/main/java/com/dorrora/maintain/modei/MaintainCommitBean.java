/*
 * Groups what is submitted for one vehicle's maintenance: vkey, plate number, car age, total
 * kilometres and working hours as text, and two lists of maintenance reminder items.
 * CarMaintRemindDetailInfoList keeps its cycle values as ints next to preformatted display
 * strings. CarMaintRemindDetailInfoV2s keeps them as strings and adds a cycle type and a color
 * mark. Both lists are null until set, and the getters return the stored list itself, so changes
 * made through a returned list show up in this bean. Every type here is a plain mutable holder
 * with no validation or derived fields.
 */
package com.dorrora.maintain.modei;

import java.util.List;

public class MaintainCommitBean {
    /**
     * 车辆id
     * */
    private String vkey;

    /**
     * Plate number; no accessor here checks or formats it.
     */
    private String carNum;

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

    /**
     * 车龄
     * */
    private String carAge;

    /**
     * 总公里数
     * */
    private String totalMil;

    /**
     * 总工作小时
     * */
    private String totalAcc;

    /**
     * Item list with numeric cycle fields; null until setCarMaintRemindDetailInfoList is called.
     */
    private List<CarMaintRemindDetailInfoList> carMaintRemindDetailInfoList;


    /**
     * Item list with string cycle fields; it is independent of the list above, and nothing here
     * keeps the two in sync or requires either one to be filled.
     */
    private List<CarMaintRemindDetailInfoV2s> carMaintRemindDetailInfoV2s;

    /**
     * Car age and the two totals are Strings, so they pass through as text with no numeric parsing
     * here.
     */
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

    /**
     * Returns the stored list without copying, so callers share it with this bean.
     */
    public List<CarMaintRemindDetailInfoList> getCarMaintRemindDetailInfoList() {
        return carMaintRemindDetailInfoList;
    }

    public void setCarMaintRemindDetailInfoList(List<CarMaintRemindDetailInfoList> carMaintRemindDetailInfoList) {
        this.carMaintRemindDetailInfoList = carMaintRemindDetailInfoList;
    }

    public List<CarMaintRemindDetailInfoV2s> getCarMaintRemindDetailInfoV2s() {
        return carMaintRemindDetailInfoV2s;
    }

    public void setCarMaintRemindDetailInfoV2s(List<CarMaintRemindDetailInfoV2s> carMaintRemindDetailInfoV2s) {
        this.carMaintRemindDetailInfoV2s = carMaintRemindDetailInfoV2s;
    }

    /**
     * One reminder item with numeric cycle settings: project ID and name, cycle value, cycle
     * mileage, remind value and unit as ints, the cycle split into year, month and day parts, and
     * strings for dates and their display forms. Each int defaults to 0 and each String to null
     * until set.
     */
    public static class CarMaintRemindDetailInfoList {
        /**
         * Item ID; 0 until set, so an unset ID cannot be told apart from an ID of 0.
         */
        private int id;
        /**
         * 保养项目id
         * */
        private int projectId;
        /**
         * 保养项目名称
         * */
        private String projectName;
        /**
         * 循环周期数值
         * */
        private int cycleNum;
        /**
         * 循环周期里程公里数
         * */
        private int cycleWorkNum;
        /**
         * 提醒时间
         * */
        private int remindNum;
        /**
         * 单位
         * */
        private int unit;

        /**
         * 周期展示字符串
         * */
        private String cycleTimeStr;
        /**
         * 保养日期展示字符串
         * */
        private String cycleWorkDateStr;
        /**
         * 提醒时间展示字符串
         * */
        private String remindTimeStr;
        /**
         * 保养日期
         * */
        private String cycleWorkDate;

        /**
         * 周期开始时间
         * */
        private String cycleStartDate;

        /**
         * Last change time, kept as a string exactly as it is set.
         */
        private String modifyTime;

        /**
         * 状态
         * */
        private int status;
        /**
         * 保养项目开关
         * */
        private int carMaintProjectSwitch;

        /**
         * Year part of the cycle; with the month and day below, the cycle is held as three
         * separate ints, and none is checked against the others or against cycleTimeStr.
         */
        private int cycleTimeYear;

        private int cycleTimeMonth;
        /**
         * 间隔天
         * */
        private int cycleTimeDay;

        /**
         * 显示选中的条目的最近一次保养时间
         * */
        private String maintDate;
        /**
         * 条目 是否被选中
         * */
        private boolean isChecked;

        /**
         * 周期开始时间展示
         * */
        private String cycleStartDateStr;

        /**
         * Kept as text, so no percentage arithmetic happens here.
         */
        private String orderPercent;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getCycleNum() {
            return cycleNum;
        }

        public void setCycleNum(int cycleNum) {
            this.cycleNum = cycleNum;
        }

        public int getCycleWorkNum() {
            return cycleWorkNum;
        }

        public void setCycleWorkNum(int cycleWorkNum) {
            this.cycleWorkNum = cycleWorkNum;
        }

        public int getRemindNum() {
            return remindNum;
        }

        public void setRemindNum(int remindNum) {
            this.remindNum = remindNum;
        }

        /**
         * Raw int unit code; this class neither defines nor checks its values.
         */
        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public String getCycleTimeStr() {
            return cycleTimeStr;
        }

        public void setCycleTimeStr(String cycleTimeStr) {
            this.cycleTimeStr = cycleTimeStr;
        }

        public String getCycleWorkDateStr() {
            return cycleWorkDateStr;
        }

        public void setCycleWorkDateStr(String cycleWorkDateStr) {
            this.cycleWorkDateStr = cycleWorkDateStr;
        }

        public String getCycleWorkDate() {
            return cycleWorkDate;
        }

        public void setCycleWorkDate(String cycleWorkDate) {
            this.cycleWorkDate = cycleWorkDate;
        }

        public String getRemindTimeStr() {
            return remindTimeStr;
        }

        public void setRemindTimeStr(String remindTimeStr) {
            this.remindTimeStr = remindTimeStr;
        }

        public String getCycleStartDate() {
            return cycleStartDate;
        }

        public void setCycleStartDate(String cycleStartDate) {
            this.cycleStartDate = cycleStartDate;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCarMaintProjectSwitch() {
            return carMaintProjectSwitch;
        }

        public void setCarMaintProjectSwitch(int carMaintProjectSwitch) {
            this.carMaintProjectSwitch = carMaintProjectSwitch;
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

        public String getMaintDate() {
            return maintDate;
        }

        public void setMaintDate(String maintDate) {
            this.maintDate = maintDate;
        }

        /**
         * Starts false and is independent of every other field.
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The field is named isChecked and the accessors are isChecked and setChecked, so
         * bean-introspection tools see the property as checked.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCycleStartDateStr() {
            return cycleStartDateStr;
        }

        public void setCycleStartDateStr(String cycleStartDateStr) {
            this.cycleStartDateStr = cycleStartDateStr;
        }

        public String getOrderPercent() {
            return orderPercent;
        }

        public void setOrderPercent(String orderPercent) {
            this.orderPercent = orderPercent;
        }
    }

    /**
     * Reminder item in string form: cycle number, cycle work value, reference mileage and remind
     * day are all strings, while cycleType and colorType stay ints. It has no project ID field,
     * only the item ID and the project name.
     */
    public static class CarMaintRemindDetailInfoV2s {
        /**
         * Item ID; 0 until set.
         */
        private int id;

        /**
         * 保养项目名称
         * */
        private String projectName;
        /**
         * 循环周期数值
         * */
        private String cycleNumStr;
        /**
         * 循环周期工作小时
         * */
        private String cycleWorkNumStr;

        /**
         * 保养日期
         * */
        private String cycleWorkDate;

        /**
         * 最后修改时间
         * */
        private String modifyTime;

        /**
         * 新增时间
         * */
        private String cycleStartDate;

        /**
         * 标准里程
         * */
        private String remindRun;
        /**
         * 提醒时间
         * */
        private String remindDay;
        /**
         * 循环周期保养条件
         * */
        private int cycleType;

        /**
         * 条目 是否被选中
         * */
        private boolean isChecked;

        /**
         * Maintenance date as a string, read and written only through its accessor pair.
         */
        private String maintDate;
        /**
         * 命中百分比
         * */
        private String orderPercent;

        /**
         * 颜色标记
         * */
        private int colorType;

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

        public String getCycleNumStr() {
            return cycleNumStr;
        }

        public void setCycleNumStr(String cycleNumStr) {
            this.cycleNumStr = cycleNumStr;
        }

        public String getCycleWorkNumStr() {
            return cycleWorkNumStr;
        }

        public void setCycleWorkNumStr(String cycleWorkNumStr) {
            this.cycleWorkNumStr = cycleWorkNumStr;
        }

        public String getCycleWorkDate() {
            return cycleWorkDate;
        }

        public void setCycleWorkDate(String cycleWorkDate) {
            this.cycleWorkDate = cycleWorkDate;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getCycleStartDate() {
            return cycleStartDate;
        }

        public void setCycleStartDate(String cycleStartDate) {
            this.cycleStartDate = cycleStartDate;
        }

        /**
         * Reference mileage kept as a string, so it is never parsed or checked here.
         */
        public String getRemindRun() {
            return remindRun;
        }

        public void setRemindRun(String remindRun) {
            this.remindRun = remindRun;
        }

        public String getRemindDay() {
            return remindDay;
        }

        public void setRemindDay(String remindDay) {
            this.remindDay = remindDay;
        }

        public String getOrderPercent() {
            return orderPercent;
        }

        public void setOrderPercent(String orderPercent) {
            this.orderPercent = orderPercent;
        }

        /**
         * Plain int with no range check; 0 until set.
         */
        public int getCycleType() {
            return cycleType;
        }

        public void setCycleType(int cycleType) {
            this.cycleType = cycleType;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getMaintDate() {
            return maintDate;
        }

        public void setMaintDate(String maintDate) {
            this.maintDate = maintDate;
        }

        /**
         * Also an unchecked int that reads 0 until set.
         */
        public int getColorType() {
            return colorType;
        }

        public void setColorType(int colorType) {
            this.colorType = colorType;
        }
    }
}
