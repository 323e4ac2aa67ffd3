/*
 * Holds one group for a selectable, expandable list: group id, name, car count and pinyin name,
 * plus a nested list of per-vehicle entries. Each group and each entry carries its own checked and
 * show-select flags. Nothing in this class keeps the group's checked state in step with its
 * entries, or carCount in step with the size of subList; callers have to do both. The class is not
 * Parcelable, so it cannot be put into a Parcel as it stands.
 */
package com.dorrora.maintain.modei;

import java.util.List;

public class MaintainProjectManagerDetail2Bean {
    private int groupId;
    private String groupName;
    private int carCount;
    private String pinYinName;
    /**
     * All three flags start false. isExpand and isChecked are reached through
     * isExpand()/setExpand() and isChecked()/setChecked(), not through names carrying an "is"
     * prefix twice.
     */
    private boolean isExpand, isChecked,showSelect;

    /**
     * Null until set. getSubList returns the stored reference itself, so changes made through it
     * change this bean's list.
     */
    private List<SubList> subList;

    /**
     * One vehicle row inside a group. It is static, so it does not point back to its parent group;
     * the parent is known only by which group's list holds it.
     */
    public static class SubList {
        private String vkey;
        private String carNum;
        private int carIconId;
        private String maintCycleStr;
        private String cycleWorkDate;
        private String pinYinName;
        private String cycleWorkStr;
        /**
         * The entry's own selection flags, both false by default and independent of the group's
         * flags.
         */
        private boolean isChecked,showSelect;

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

        public int getCarIconId() {
            return carIconId;
        }

        public void setCarIconId(int carIconId) {
            this.carIconId = carIconId;
        }

        public String getMaintCycleStr() {
            return maintCycleStr;
        }

        public void setMaintCycleStr(String maintCycleStr) {
            this.maintCycleStr = maintCycleStr;
        }

        public String getCycleWorkDate() {
            return cycleWorkDate;
        }

        public void setCycleWorkDate(String cycleWorkDate) {
            this.cycleWorkDate = cycleWorkDate;
        }

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public String getCycleWorkStr() {
            return cycleWorkStr;
        }

        public void setCycleWorkStr(String cycleWorkStr) {
            this.cycleWorkStr = cycleWorkStr;
        }

        /**
         * Returns the entry's own flag only. It does not look at the enclosing group.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isShowSelect() {
            return showSelect;
        }

        public void setShowSelect(boolean showSelect) {
            this.showSelect = showSelect;
        }
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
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

    /**
     * The group's own checked flag. It is not worked out from the entries in subList.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    /**
     * May return null if setSubList was never called, so check before iterating.
     */
    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }
}
