/*
 * Models selectable user groups, each holding a list of SubList entries for its users. A group
 * carries its own counts, selection code and expand state, and each SubList entry carries its own
 * isSelect code and isChecked flag. Nothing in these classes recomputes userCount or selectCount
 * from the list or passes a group's selection down to its entries, so callers that change one must
 * update the others.
 */
package com.dorrora.common.model;

import java.util.List;

public class SelectUserBean {

    private int authUserGroupId;
    private String authName;
    private String pinYinName;
    private int userCount;
    /**
     * Group-level int selection code, independent of the entries' isSelect and isChecked values.
     */
    private int isSelect;
    /**
     * Held apart from subList; for example, checking two of five entries leaves selectCount at
     * whatever was last set unless the caller sets it to 2.
     */
    private int selectCount;
    /**
     * Starts true, so a group reads as expanded until setExpand(false) is called.
     */
    private boolean isExpand = true;
    /**
     * Null until setSubList is called; the setter keeps the given list itself rather than a copy,
     * so later changes to that list show through getSubList.
     */
    private List<SubList> subList;

    public int getAuthUserGroupId() {
        return authUserGroupId;
    }

    public void setAuthUserGroupId(int authUserGroupId) {
        this.authUserGroupId = authUserGroupId;
    }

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

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    /**
     * A static nested class, so entries can be created without an enclosing SelectUserBean and
     * hold no reference to one.
     */
    public static class SubList {

        /**
         * id and authUserGroupId are separate; nothing checks that authUserGroupId matches the
         * owning group's id.
         */
        private int id;
        private int authUserGroupId;
        private String userKey;
        private String mobile;
        private String userMasterName;
        private String userName;
        private String pinYinName;
        private String avatarFullImage;
        private int carGroupId;
        private int status;
        private int active;
        private String carGroupName;
        /**
         * An int selection code kept apart from isChecked below; the two are not synchronized.
         */
        private int isSelect;
        /**
         * The explicit false matches the default for a boolean field; the accessors are isChecked
         * and setChecked.
         */
        private boolean isChecked=false;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAuthUserGroupId() {
            return authUserGroupId;
        }

        public void setAuthUserGroupId(int authUserGroupId) {
            this.authUserGroupId = authUserGroupId;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserMasterName() {
            return userMasterName;
        }

        public void setUserMasterName(String userMasterName) {
            this.userMasterName = userMasterName;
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

        public String getAvatarFullImage() {
            return avatarFullImage;
        }

        public void setAvatarFullImage(String avatarFullImage) {
            this.avatarFullImage = avatarFullImage;
        }

        public int getCarGroupId() {
            return carGroupId;
        }

        public void setCarGroupId(int carGroupId) {
            this.carGroupId = carGroupId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getCarGroupName() {
            return carGroupName;
        }

        public void setCarGroupName(String carGroupName) {
            this.carGroupName = carGroupName;
        }


        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
