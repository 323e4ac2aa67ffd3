/*
 * Holds a two-level list of role groups whose permissions can be copied. Each group has a name, a
 * pinyin name, an expand flag and a list of SubList roles, and each role has an id, a name and a
 * check flag. Groups have no check flag of their own, so selection exists only at the role level.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * A role group whose permissions can be copied, with its sub-roles.
 */
public class CloneBean {
    private String groupName;
    private String pinYinName;
    /**
     * It starts true, so every group first shows its roles.
     */
    private boolean isExpand = true;
    /**
     * It stays null until setSubList is called.
     */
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

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    /**
     * One role.
     */
    public static class SubList {
        /**
         * It is the role's int id, and it is 0 until it is set.
         */
        private int id;
        private String groupName;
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

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * It reads the same field as isChecked(), so either getter spelling returns the same
         * value.
         */
        public boolean getChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
