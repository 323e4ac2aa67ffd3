/*
 * Models a department entry with its name, id, member count and pinyin name, holding a list of
 * nested ItemInfos entries that each carry a user name, user key, car number and pinyin name. Both
 * levels have their own checked flag, and the department also has an expand flag. Nothing here
 * updates one of these flags or the count when another changes, so each is set separately.
 */
package com.dorrora.common.model;

import java.util.List;

public class UserWithCarBean {
    private String authUserGroupName;//部门名称
    private int authUserGroupId;//部门Id
    private int count;//部门 成员数量
    private String pinYinName;
    /**
     * Starts true, so a new entry is expanded until setExpand(false) is called, while isChecked
     * starts false.
     */
    private boolean isExpand=true;
    private boolean isChecked ;
    /**
     * Null until setItemInfos runs; the getter returns this same list object, so changes made
     * through it change this entry.
     */
    private List<ItemInfos> itemInfos;

    public String getAuthUserGroupName() {
        return authUserGroupName;
    }

    public void setAuthUserGroupName(String authUserGroupName) {
        this.authUserGroupName = authUserGroupName;
    }

    public int getAuthUserGroupId() {
        return authUserGroupId;
    }

    public void setAuthUserGroupId(int authUserGroupId) {
        this.authUserGroupId = authUserGroupId;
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

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getCount() {
        return count;
    }

    /**
     * The count is stored as given and is not derived from itemInfos, so the two can differ.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public List<ItemInfos> getItemInfos() {
        return itemInfos;
    }

    public void setItemInfos(List<ItemInfos> itemInfos) {
        this.itemInfos = itemInfos;
    }

    public static class ItemInfos {
        private String userName;
        private String userKey;
        private String carNum;
        private String pinYinName;
        /**
         * The explicit false matches the default, and each item's flag is separate from its
         * department's isChecked.
         */
        private boolean isChecked=false;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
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
