/*
 * Holds one vehicle group and its vehicles for an expandable, selectable list, in the same shape
 * as CarGroup6Bean but with a richer per-vehicle entry. The group row keeps a name, a count, an id
 * and two UI flags. Each CarSimpleListInfoList entry carries vehicle, user and connection data
 * plus its own checked flag. No method links the group flag to the entry flags, or carCount to the
 * list size, so callers must keep them consistent.
 */
package com.dorrora.common.model;

import java.util.List;

public class CarGroupMyBean {
    private String groupName;
    private String pinYinName;
    private int carCount;
    private int groupId;
    /**
     * Each new instance starts expanded and unchecked.
     */
    private boolean isExpand = true;  //是否展开
    private boolean isChecked = false;  //是否选中

    /**
     * Null until set; the getter hands back the same list, so changes to it change this group.
     */
    private List<CarSimpleListInfoList> carSimpleListInfoList;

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

    public List<CarSimpleListInfoList> getCarSimpleListInfoList() {
        return carSimpleListInfoList;
    }

    public void setCarSimpleListInfoList(List<CarSimpleListInfoList> carSimpleListInfoList) {
        this.carSimpleListInfoList = carSimpleListInfoList;
    }

    /**
     * One vehicle in the group; its fields are plain values with no checking, and isChecked starts
     * false.
     */
    public static class CarSimpleListInfoList {
        private String vkey;
        private String carNum;
        private String carAlias;
        /**
         * Stored as a plain int; nothing in this class interprets it.
         */
        private int carIconId;
        private String userKey;
        private String userName;
        private String pinYinName;
        /**
         * A plain int whose values are not checked here.
         */
        private int isConn;
        /**
         * Stored as received; nothing here builds or validates it.
         */
        private String avatarFullImage;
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

        public String getCarAlias() {
            return carAlias;
        }

        public void setCarAlias(String carAlias) {
            this.carAlias = carAlias;
        }

        public int getCarIconId() {
            return carIconId;
        }

        public void setCarIconId(int carIconId) {
            this.carIconId = carIconId;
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

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public int getIsConn() {
            return isConn;
        }

        public void setIsConn(int isConn) {
            this.isConn = isConn;
        }

        public String getAvatarFullImage() {
            return avatarFullImage;
        }

        public void setAvatarFullImage(String avatarFullImage) {
            this.avatarFullImage = avatarFullImage;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
