/*
 * Holds the maintenance home-screen summary: vehicle and maintenance counts, flags for hiding
 * counts, and a list of overview tiles, each described by a nested ItemInfos. All members are
 * plain accessors with no logic, so the counts and the list are returned exactly as set. Nothing
 * keeps the counts consistent with each other or with the tiles.
 */
package com.dorrora.maintain.modei;

import java.util.List;

/**
 * Description: 保养home
 */
public class MaintainHomeBean {

    private int carCount;//车辆总数
    private int maintCount;//维保总数
    /**
     * Unlike the other int flags here, this one carries no stated meaning; like every int field it
     * reads as 0 until set.
     */
    private int isHasMaintCount;
    private int toMaintCount;//待维保数量
    private int isHasToMaintCount;//是否隐藏待维保数量，0：不隐藏 1：隐藏
    private int overMaintCount;//超过及时保养数量
    /**
     * Null until set; the getter returns the stored list itself, so any changes a caller makes to
     * that list show up in this object.
     */
    private List<ItemInfos> itemInfos;//维保总览栏目信息（当前支持企业用户使用）


    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getMaintCount() {
        return maintCount;
    }

    public void setMaintCount(int maintCount) {
        this.maintCount = maintCount;
    }

    public int getIsHasMaintCount() {
        return isHasMaintCount;
    }

    public void setIsHasMaintCount(int isHasMaintCount) {
        this.isHasMaintCount = isHasMaintCount;
    }

    public int getToMaintCount() {
        return toMaintCount;
    }

    public void setToMaintCount(int toMaintCount) {
        this.toMaintCount = toMaintCount;
    }

    public int getIsHasToMaintCount() {
        return isHasToMaintCount;
    }

    public void setIsHasToMaintCount(int isHasToMaintCount) {
        this.isHasToMaintCount = isHasToMaintCount;
    }

    public int getOverMaintCount() {
        return overMaintCount;
    }

    public void setOverMaintCount(int overMaintCount) {
        this.overMaintCount = overMaintCount;
    }

    public List<ItemInfos> getItemInfos() {
        return itemInfos;
    }

    public void setItemInfos(List<ItemInfos> itemInfos) {
        this.itemInfos = itemInfos;
    }

    /**
     * 维保总览栏目信息（当前支持企业用户使用）
     */
    public static class ItemInfos {
        /**
         * 维保
         * 待维保
         * 到店
         * 延误
         */

        private int id;//1：维保，2：待维保，3：到店，4:历史维保39:历史告警
        /**
         * The platform action strings are stored as given; nothing here checks their scheme or
         * format.
         */
        private String aodAct;//Android 下 utl的scheme,例："aodAct": "azx://settings"
        private String iosAct;//	iOS 下 utl的scheme例："iosAct": "azx://settings",
        private String name;//	显示文字标题
        private String icon;//	图标
        /**
         * Held as text even when it shows a count, so a number must be formatted into a string
         * before it is set.
         */
        private String value;//显示文字值

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
