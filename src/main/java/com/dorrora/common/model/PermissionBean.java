/*
 * Models a two-level permission list: each group carries its user groups in subList, a count of
 * picked entries, and expand and check flags for the list. Groups start expanded because isExpand
 * defaults to true, while nothing starts checked. Both levels offer an is... and a get... accessor
 * for each flag, and both return the same field, so callers of either naming style see the same
 * value.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * A permission group and its user groups as the permission pickers list them.
 */
public class PermissionBean {
    private int id;
    private String groupName;
    private String pinYinName;
    /**
     * selectCount is stored as given; nothing here keeps it in step with the checked flags in
     * subList.
     */
    private int selectCount;
    private boolean isExpand = true;
    private boolean isChecked;
    /**
     * May be null until set, since no list is created here.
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

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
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

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    /**
     * One user group; deviceNum counts its devices.
     */
    public static class SubList {
        /**
         * id and ugid are boxed Integers, so either may be null, and unboxing a null into an int
         * throws.
         */
        private Integer id;
        private Integer ugid;
        private String groupName;
        private String pinYinName;
        private int deviceNum;
        private boolean isChecked;

        public Integer getId() {
            return id;
        }

        /**
         * ugid can only be read; this class has no setter for it.
         */
        public Integer getUgid() {
            return ugid;
        }

        public void setId(Integer id) {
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

        public int getDeviceNum() {
            return deviceNum;
        }

        public void setDeviceNum(int deviceNum) {
            this.deviceNum = deviceNum;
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
