/*
 * Holds the header of a paged maintenance-project response: paging counters, display flags for the
 * GPS page and for kilometre visibility, a master flag, and one nested CarMaintProjectListInfoV2
 * that describes a single project. All members are plain accessors, so no paging value is computed
 * or checked here. For example, pageMax is not derived from countTotal and size.
 */
package com.dorrora.maintain.modei;

public class MaintainProjectHeadBean {


    private int page;
    private int size;//	一页大小
    private int pageMax;//	一共几页
    private int countTotal;//	总count
    /**
     * The flag fields are ints that default to 0, which for gpsType is outside the listed values 1
     * and 2.
     */
    private int gpsType;//	1:显示GPS重要保养页面;2:不显示GPS重要保养页面
    private int isHideKm;//	0：不隐藏，1：隐藏
    /**
     * Null until set, so callers should check it before reading the nested project.
     */
    private CarMaintProjectListInfoV2 carMaintProjectListInfoV2;
    /**
     * Defaults to false; with a boolean field named master, the accessors are isMaster and
     * setMaster, giving the JavaBean property name master.
     */
    private boolean master;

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

    public CarMaintProjectListInfoV2 getCarMaintProjectListInfoV2() {
        return carMaintProjectListInfoV2;
    }

    public void setCarMaintProjectListInfoV2(CarMaintProjectListInfoV2 carMaintProjectListInfoV2) {
        this.carMaintProjectListInfoV2 = carMaintProjectListInfoV2;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }


    /**
     * MaintainProjectHeadBean 二级实体类
     */
    public static class CarMaintProjectListInfoV2 {
        private int projectId;//项目id
        private String projectName;//项目名称
        /**
         * Defaults to 0 when unset, which is neither of the listed styles.
         */
        private int displayType;//	1：虚线  2：实线
        /**
         * Mileage and day values are ints here, unlike the string fields of the other maintenance
         * beans, so they cannot hold values above Integer.MAX_VALUE.
         */
        private int km;//	上次保养公里
        private int workKm;//	上次保养总公里
        /**
         * An int code whose values are not listed in this class; it defaults to 0.
         */
        private int unit;//保养单位
        private int cycleTimeDay;//	上次保养天数
        /**
         * Holds 0 or 1 by convention only; the setter accepts any int.
         */
        private int carMaintRemindSwitch;//到期提醒开关（0:关闭  1:开启）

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

        public int getKm() {
            return km;
        }

        public void setKm(int km) {
            this.km = km;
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
    }
}
