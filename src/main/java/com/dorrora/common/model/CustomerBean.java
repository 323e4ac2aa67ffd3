/*
 * Holds one inventory customer: its id, name, mobile, remark, status and a local select flag, plus
 * its labels in two forms. labelIds is a single string, and labelSimpleInfoList is a list of label
 * objects, each with an id, a name and a check flag. The two label fields are separate and neither
 * is derived from the other, so code that edits labels must keep them consistent itself. The
 * nested label class has only isChecked and setChecked as accessors for its flag.
 */
package com.dorrora.common.model;

/**
 * A customer of the inventory.
 */
public class CustomerBean {
    private int status;
    /**
     * The string is stored as given, and nothing here parses it or checks it against the label
     * list.
     */
    private String labelIds;
    /**
     * It uses the fully qualified java.util.List because there is no import, and it stays null
     * until it is set.
     */
    private java.util.List<LabelSimpleInfoList> labelSimpleInfoList;

    private int id;
    private String name;
    private String mobile;
    private String remark;
    /**
     * It is local selection state, starts false and changes only through setSelect.
     */
    private boolean isSelect;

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

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * It reads the same field as isSelect(), so either getter spelling returns the same value.
     */
    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /** A label the record can carry; isChecked is the local selection state. */
    public static class LabelSimpleInfoList {
        private int id;
        private String labelName;
        /**
         * It starts false for every label, so a list that has just been loaded shows nothing
         * checked until setChecked is called.
         */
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

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
