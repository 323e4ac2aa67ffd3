/*
 * Holds a two-level list of goods categories. A category has an id, a name, a pinyin name, an
 * expand flag that starts true, a check flag, a selectCount and a list of SubList items. Each
 * SubList item has an id, a name, a pinyin name, a unit id, a unit name and a check flag.
 * selectCount is a stored number that nothing here recomputes from the items' flags, so code that
 * toggles an item must also update the count. The category's check flag has only isChecked and
 * setChecked as accessors.
 */
package com.dorrora.common.model;

import java.util.List;

/**
 * A goods category and its sub-categories.
 */
public class GoodsClassifyBean {
    private int id;
    private String name;
    private String pinYinName;
    /**
     * It starts true, so the sub-categories are shown at first.
     */
    private boolean isExpand = true;
    private List<SubList> subList;
    /**
     * It is a plain stored count that defaults to 0 and is not derived from the subList flags.
     */
    private int selectCount;
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    /**
     * One sub-category and its unit.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The check flag on each sub-item is separate from the parent category's isChecked, and it
     * starts false.
     */
    public static class SubList {
        private int id;
        private String name;
        private String pinYinName;
        /**
         * unitId and unitName are stored separately, and they hold 0 and null when they were never
         * set.
         */
        private int unitId;
        private String unitName;
        private boolean isChecked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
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
