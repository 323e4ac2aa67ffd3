/*
 * Dispatch process setting with public fields. Only the nested FieldInfos is Parcelable, so one
 * field list can be passed between screens but the outer setting cannot be parcelled. FieldInfos
 * writes int, string, int, and its Parcel constructor reads them back in that order.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 调度流程设置: a dispatch process, its fields shown on the order form and its steps (processContent, JSON).
 */
public class DispatchProcessSetBean {
    public int id;
    public String processName;
    /** 1 派单 2 抢单 3 both */
    public int apply;
    public int isDefault;
    public int isMatchPosition;
    /**
     * The three ranges are boxed Doubles, so each may hold null, unlike the int fields, which fall
     * back to 0.
     */
    public Double startRange;
    public Double reciveRange;
    public Double endRange;
    public int isOnlyOnSite;
    public int status;
    public String processContent;
    public List<FieldInfos> fieldInfos;

    /** One field of the order form: its id, shown name and whether it is on (1). */
    public static class FieldInfos implements Parcelable {
        public int fieldId;
        public String fieldName;
        public int isSelect;

        public FieldInfos(int fieldId, String fieldName, int isSelect) {
            this.fieldId = fieldId;
            this.fieldName = fieldName;
            this.isSelect = isSelect;
        }

        protected FieldInfos(Parcel in) {
            // The three reads run left to right, matching writeToParcel. Reordering either side
            // would swap values between fieldId and isSelect.
            this(in.readInt(), in.readString(), in.readInt());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(fieldId);
            dest.writeString(fieldName);
            dest.writeInt(isSelect);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FieldInfos> CREATOR = new Creator<FieldInfos>() {
            @Override
            public FieldInfos createFromParcel(Parcel in) {
                return new FieldInfos(in);
            }

            @Override
            public FieldInfos[] newArray(int size) {
                return new FieldInfos[size];
            }
        };
    }
}
