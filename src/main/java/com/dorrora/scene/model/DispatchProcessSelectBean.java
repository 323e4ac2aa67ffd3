/*
 * Describes one selectable automatic flow: its id, name, content lines, default flag and the
 * fields it requires. The required fields are held twice, once as a string of ids and once as a
 * list of FieldInfos entries. Both the outer bean and FieldInfos are Parcelable. The outer
 * writeToParcel writes the field list through FieldInfos.writeToParcel, and its Parcel constructor
 * rebuilds that list through FieldInfos.CREATOR.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 调度订单自动流程列表
 */
public class DispatchProcessSelectBean implements Parcelable {

    /**
     * 自动流程id
     */
    private int id;
    /**
     * 自动流程名称
     */
    private String processName;

    /**
     * 自动流程名称数组
     */
    private List<String> processContentArr;
    /**
     * 默认自动流程 0 未选择  1 选择
     */
    private int isDefault;
    /**
     * 必填字段
     */
    private String fieldIds;
    /**
     * 必填字段集合
     */
    private List<FieldInfos> fieldInfos;
    /**
     * 必填字段name集合
     */
    private String  fieldName;

    /**
     * The no-argument constructor leaves every reference null and every int 0, ready to be filled
     * through the setters.
     */
    public DispatchProcessSelectBean() {
    }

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

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<String> getProcessContentArr() {
        return processContentArr;
    }

    public void setProcessContentArr(List<String> processContentArr) {
        this.processContentArr = processContentArr;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * fieldIds, fieldInfos and fieldName are stored independently. Setting one does not update the
     * others, so a caller that changes the selection must keep them consistent.
     */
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, processName, processContentArr, isDefault, fieldIds, fieldInfos,
        // fieldName. The constructor below must read in the same order. A null string or list is
        // written with a marker that reads back as null.
        dest.writeInt(this.id);
        dest.writeString(this.processName);
        dest.writeStringList(this.processContentArr);
        dest.writeInt(this.isDefault);
        dest.writeString(this.fieldIds);
        dest.writeTypedList(this.fieldInfos);
        dest.writeString(this.fieldName);
    }

    /**
     * Mirrors writeToParcel field for field. Inserting a new field on only one side would shift
     * every later read.
     */
    protected DispatchProcessSelectBean(Parcel in) {
        this.id = in.readInt();
        this.processName = in.readString();
        // createStringArrayList returns a new ArrayList, or null if a null list was written.
        this.processContentArr = in.createStringArrayList();
        this.isDefault = in.readInt();
        this.fieldIds = in.readString();
        // Each element is rebuilt by FieldInfos.CREATOR, which reads the fieldId, fieldName and
        // isSelect that FieldInfos.writeToParcel wrote.
        this.fieldInfos = in.createTypedArrayList(FieldInfos.CREATOR);
        this.fieldName = in.readString();
    }

    /**
     * Android looks this field up by name when it restores the bean from a Parcel.
     */
    public static final Creator<DispatchProcessSelectBean> CREATOR = new Creator<DispatchProcessSelectBean>() {
        @Override
        public DispatchProcessSelectBean createFromParcel(Parcel source) {
            return new DispatchProcessSelectBean(source);
        }

        @Override
        public DispatchProcessSelectBean[] newArray(int size) {
            return new DispatchProcessSelectBean[size];
        }
    };

    /**
     * 必填字段信息
     */
    public static class FieldInfos implements Parcelable {

        /**
         * 字段id
         */
        private int fieldId;

        /**
         * 字段name
         */
        private String fieldName;

        /**
         * 选中状态  0 未选中 1 选中
         */
        private int isSelect;

        /**
         * Used when entries are built by setters rather than read from a Parcel. isSelect then
         * starts at 0.
         */
        public FieldInfos() {
        }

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is int, string, int. The Parcel constructor below reads the same three values
            // back in that order.
            dest.writeInt(this.fieldId);
            dest.writeString(this.fieldName);
            dest.writeInt(this.isSelect);
        }

        /**
         * A null fieldName survives the round trip as null, because readString returns what
         * writeString stored.
         */
        protected FieldInfos(Parcel in) {
            this.fieldId = in.readInt();
            this.fieldName = in.readString();
            this.isSelect = in.readInt();
        }

        public static final Creator<FieldInfos> CREATOR = new Creator<FieldInfos>() {
            @Override
            public FieldInfos createFromParcel(Parcel source) {
                return new FieldInfos(source);
            }

            @Override
            public FieldInfos[] newArray(int size) {
                return new FieldInfos[size];
            }
        };
    }
}
