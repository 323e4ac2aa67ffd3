/*
 * Models a group of vehicles for a collapsible, checkable list: the group row carries a name, a
 * count and an id, and each SubList entry is one vehicle with its own checked flag. The group flag
 * and the entries' flags are independent fields. Nothing here updates one when the other changes,
 * so callers must keep them in step.
 */
package com.dorrora.common.model;

import java.util.List;

public class CarGroup6Bean {
    private String groupName;
    private String pinYinName;
    /**
     * Stored as given and not computed from subList, so the two can differ.
     */
    private int carCount;
    private int groupId;
    /**
     * A new group starts expanded and unchecked.
     */
    private boolean isExpand = true;  //是否展开
    private boolean isChecked = false;  //是否选中
    private List<SubList> subList;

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

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Null until set; returns the live list, so changes to it change this group.
     */
    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    /**
     * One vehicle entry of the group; its selection starts unchecked and is set per entry.
     */
    public static class SubList {
        private String carNum;
        private String pinYinName;
        private String vkey;
        private boolean isChecked = false;

        public String getVkey() {
            return vkey;
        }

        public void setVkey(String vkey) {
            this.vkey = vkey;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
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

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
