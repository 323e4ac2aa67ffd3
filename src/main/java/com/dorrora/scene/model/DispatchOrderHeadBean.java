/*
 * Describes one dispatch process template: id, name, content string, default marker, a field-id
 * string, and a list of field entries that each carry an id, name and selection flag. The bean
 * holds fieldIds as text and fieldInfos as a list, and nothing here keeps the two in step.
 * isDefault is a string while isDisplayDelete and each entry's isSelect are ints, so checks on
 * them compare different types.
 */
package com.dorrora.scene.model;

import java.util.List;

public class DispatchOrderHeadBean {
    private int id;
    private String processName;
    /**
     * Held as a single string; any splitting into parts is left to the caller.
     */
    private String processContentArr;
    private String isDefault;
    private String fieldIds;
    /**
     * Null until set; the list is returned by the same reference the setter received.
     */
    private List<FieldInfos> fieldInfos;
    /**
     * Separate from each entry's own fieldName; this outer value is not derived from the list.
     */
    private String fieldName;
    private int isDisplayDelete;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessContentArr() {
        return processContentArr;
    }

    public void setProcessContentArr(String processContentArr) {
        this.processContentArr = processContentArr;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getFieldIds() {
        return fieldIds;
    }

    public void setFieldIds(String fieldIds) {
        this.fieldIds = fieldIds;
    }

    public List<FieldInfos> getFieldInfos() {
        return fieldInfos;
    }

    public void setFieldInfos(List<FieldInfos> fieldInfos) {
        this.fieldInfos = fieldInfos;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getIsDisplayDelete() {
        return isDisplayDelete;
    }

    public void setIsDisplayDelete(int isDisplayDelete) {
        this.isDisplayDelete = isDisplayDelete;
    }

    /**
     * Static nested field entry; isSelect is an int and reads 0 when unset.
     */
    public static class FieldInfos {
        private int fieldId;
        private String fieldName;
        private int isSelect;

        public int getFieldId() {
            return fieldId;
        }

        public void setFieldId(int fieldId) {
            this.fieldId = fieldId;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }
}
