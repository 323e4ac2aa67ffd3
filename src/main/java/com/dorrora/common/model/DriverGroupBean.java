/*
 * Holds a user group and its members for the driver and person pickers. A group has an id, two
 * name fields, a pinyin name, a car count, an expand flag that starts true and a check flag. Each
 * SubList member has an id, a userKey, a name, a mobile, a pinyin name, a check flag and an avatar
 * string. The check flags on the group and on its members are separate fields, and nothing here
 * keeps them in step.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * A user group and its members as the driver and person pickers list them; groups start expanded.
 */
public class DriverGroupBean {
    private int id;
    /**
     * authName and groupName are stored separately and neither fills the other, so which one a
     * screen shows is up to the caller.
     */
    private String authName;
    private String groupName;
    private String pinYinName;
    private int carCount;
    /**
     * It starts true, so members are shown until the group is collapsed.
     */
    private boolean isExpand = true;
    private boolean isChecked;
    /**
     * It stays null until setSubList is called.
     */
    private List<SubList> subList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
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
     * One member: key, name and mobile; checked marks the current choice.
     */
    public static class SubList {
        /**
         * The int id and the string userKey are stored independently, and nothing here ties one to
         * the other.
         */
        private int id;
        private String userKey;
        private String userName;
        private String mobile;
        private String pinYinName;
        private boolean isChecked;
        /**
         * avatarFullImage has a getter only, so it stays null unless the field is written
         * directly.
         */
        private String avatarFullImage;

        public String getAvatarFullImage() {
            return avatarFullImage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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
