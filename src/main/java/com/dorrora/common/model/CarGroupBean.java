/*
 * Holds one car group and the sub-groups listed under it in a two-level picker. A group has an id,
 * a name, a pinyin name, a car count, an expand flag, a check flag and a list of SubList rows, and
 * each SubList row has its own id, names and check flag. A new instance starts expanded, because
 * isExpand is initialised to true. The check flags on the group and on its rows are separate
 * fields, and nothing here keeps them in step, so code that checks a group must update the rows
 * itself.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * A car group and its sub-groups as the group pickers list them; groups start expanded.
 */
public class CarGroupBean {
    private int id;
    private String groupName;
    private String pinYinName;
    private int carCount;
    /**
     * It starts true, so a group shows its sub-groups until setExpand(false) collapses it.
     */
    private boolean isExpand = true;
    private boolean isChecked;
    /**
     * It stays null until setSubList is called, so code that walks it must allow for null.
     */
    private List<SubList> subList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    /**
     * It reads the same field as isExpand(), so either getter spelling returns the same value.
     */
    public boolean getExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * It reads the same field as isChecked(), so either getter spelling returns the same value.
     */
    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    /**
     * One sub-group: its id and name; checked marks the current choice.
     */
    public static class SubList {
        /**
         * Each sub-group has its own isChecked, separate from the parent's flag, and it starts
         * false.
         */
        private int id;
        private String groupName;
        private String pinYinName;
        private boolean isChecked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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
