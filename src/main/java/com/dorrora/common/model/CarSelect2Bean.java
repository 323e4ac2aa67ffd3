/*
 * Holds three levels for the car approval picker. The outer level is a user group with a name, a
 * pinyin name and an expand flag. Under it are GroupList driver rows, each with a name, a userKey,
 * its own expand flag and a list of cars. Each SubList car row holds only a vkey, a plate number
 * and an alias. Both expand flags start true and are independent, so collapsing a user group does
 * not change the expand state of its drivers.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * A user group with its driver groups and their cars, as the car approval picker lists them.
 */
public class CarSelect2Bean {
    private String authName;
    private String pinYinName;
    /**
     * It starts true, so a user group first shows its drivers.
     */
    private boolean isExpand = true;
    /**
     * It stays null until setGroupList is called.
     */
    private List<GroupList> groupList;

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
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

    public List<GroupList> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupList> groupList) {
        this.groupList = groupList;
    }

    /**
     * A driver and the cars in his charge.
     */
    public static class GroupList {
        private String authName;
        /**
         * userKey is a string key for the driver row. authName at this level holds the driver's
         * name, while the outer authName names the user group.
         */
        private String userKey;
        /**
         * Each driver row has its own expand flag, which also starts true, so the cars under each
         * driver can be collapsed separately from the outer group.
         */
        private boolean isExpand = true;
        private List<SubList> subList;

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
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
         * One car.
         */
        public static class SubList {
            /**
             * Car rows carry only identifiers and labels, with no check or expand state of their
             * own.
             */
            private String vkey;
            private String carNum;
            private String carAlias;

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

            public String getCarAlias() {
                return carAlias;
            }

            public void setCarAlias(String carAlias) {
                this.carAlias = carAlias;
            }
        }
    }
}
