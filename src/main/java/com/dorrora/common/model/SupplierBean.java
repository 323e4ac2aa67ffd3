/*
 * Holds a supplier record with contact details, a remark, its labels and two separate selection
 * flags, all behind plain accessors. Labels appear twice: labelIds as one string and
 * labelSimpleInfoList as objects, and nothing here keeps the two in step. isChecked has both an
 * is... reader and a get... reader, while isSelect has only an is... reader.
 */
package com.dorrora.common.model;

/**
 * A supplier.
 */
public class SupplierBean {
    /**
     * labelIds is one String, not a list, and this class does not parse it.
     */
    private String labelIds;
    /**
     * Written as the fully qualified java.util.List because this file has no import for it.
     */
    private java.util.List<LabelSimpleInfoList> labelSimpleInfoList;

    private int id;
    /**
     * supplier and name are two separate strings, and nothing here links them.
     */
    private String supplier;
    private String name;
    private String contacts;
    private String mobile;
    private String remark;
    /**
     * isChecked and isSelect are independent flags that both start false; setting one leaves the
     * other unchanged.
     */
    private boolean isChecked;
    private boolean isSelect;
    private String pinYinName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public java.util.List<LabelSimpleInfoList> getLabelSimpleInfoList() {
        return labelSimpleInfoList;
    }

    public void setLabelSimpleInfoList(java.util.List<LabelSimpleInfoList> labelSimpleInfoList) {
        this.labelSimpleInfoList = labelSimpleInfoList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    /** A label the record can carry; isChecked is the local selection state. */
    public static class LabelSimpleInfoList {
        private int id;
        private String labelName;
        private boolean isChecked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        /**
         * A label has only an is... reader for its flag, while the outer record's isChecked also
         * has getChecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
