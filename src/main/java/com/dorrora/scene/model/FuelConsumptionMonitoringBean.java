/*
 * Holds a fuel-monitoring summary, with totals for fuel used, fuel added, car count and over-limit
 * count, plus a list of menu entries to display. It is a plain bean with no serialization of its
 * own. Each menu entry carries an id, a per-platform action string, a name, an icon and a display
 * value.
 */
package com.dorrora.scene.model;

import java.util.List;

/**
 * 实时油耗监控数据
 */
public class FuelConsumptionMonitoringBean {

    /**
     * 总油耗
     */
    private String totalFuelConsum;

    /**
     * 加油量
     */
    private String totalFuelAdd;

    /**
     * 车辆总数
     */
    private String carCount;

    /**
     * 油耗超标数
     */
    private String fuelConsumAvg;

    /**
     * menu信息列表
     */
    private List<ItemInfo> menuList;

    public String getTotalFuelConsum() {
        return totalFuelConsum;
    }

    public void setTotalFuelConsum(String totalFuelConsum) {
        this.totalFuelConsum = totalFuelConsum;
    }

    public String getTotalFuelAdd() {
        return totalFuelAdd;
    }

    public void setTotalFuelAdd(String totalFuelAdd) {
        this.totalFuelAdd = totalFuelAdd;
    }

    /**
     * The car count is a string, not an int. Any formatting it carries reaches the caller
     * unchanged, and arithmetic needs parsing first.
     */
    public String getCarCount() {
        return carCount;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
    }

    /**
     * Despite its name, the field comment describes this as the over-limit count. It is kept as a
     * string like the other totals.
     */
    public String getFuelConsumAvg() {
        return fuelConsumAvg;
    }

    public void setFuelConsumAvg(String fuelConsumAvg) {
        this.fuelConsumAvg = fuelConsumAvg;
    }

    /**
     * Returns the stored list itself, which is null if never set. Callers should check for null
     * before iterating.
     */
    public List<ItemInfo> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<ItemInfo> menuList) {
        this.menuList = menuList;
    }

    /**
     * One menu entry. Every field is stored as given, with no checks.
     */
    public static class ItemInfo {

        /**
         * 菜单id
         */
        private int id;

        /**
         * Android活动
         */
        private String aodAct;

        /**
         * ios活动
         */
        private String iosAct;

        /**
         * 功能名称
         */
        private String name;

        /**
         * 功能图标
         */
        private String icon;

        /**
         * 菜单对应的内容数据
         */
        private String value;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * aodAct and iosAct are separate strings, one per platform, kept side by side. An Android
         * reader would use aodAct.
         */
        public String getAodAct() {
            return aodAct;
        }

        public void setAodAct(String aodAct) {
            this.aodAct = aodAct;
        }

        public String getIosAct() {
            return iosAct;
        }

        public void setIosAct(String iosAct) {
            this.iosAct = iosAct;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * value is a string whatever the menu shows, so numbers arrive as text.
         */
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
