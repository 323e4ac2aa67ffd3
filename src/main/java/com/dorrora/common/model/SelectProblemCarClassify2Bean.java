/*
 * Models a grouped picker: each group holds its fault types in itemList, a car count, and expand
 * and check flags, and each item carries its own check flag. Only isExpand starts at a non-default
 * value, true, so every group opens expanded; checks start false at both levels. The is... and
 * get... accessors return the same field, so callers of either naming style read one value.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * A fault type group and its fault types; groups start expanded.
 */
public class SelectProblemCarClassify2Bean {
    private String groupName;
    /**
     * pinYinName is stored as given at group level and item level alike; nothing here derives it
     * from the name or the title.
     */
    private String pinYinName;
    private int carCount;
    private boolean isExpand = true;
    /**
     * The group's check flag is independent of its items' flags, and setting one does not change
     * the others.
     */
    private boolean isChecked;
    /**
     * No list is created here, so itemList is null until set.
     */
    private List<ItemList> itemList;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean getExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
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

    public List<ItemList> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    /**
     * One fault type.
     */
    public static class ItemList {
        private int id;
        private String title;
        private String pinYinName;
        private boolean isChecked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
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
}
