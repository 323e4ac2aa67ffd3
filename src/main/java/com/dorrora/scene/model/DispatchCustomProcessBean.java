/*
 * Describes one step of a dispatch process (its id, name, upload requirement, selection state and
 * place-match result) and can pass between Android components as a Parcelable. A Parcel carries no
 * field names, so writeToParcel and the Parcel constructor must handle the five fields in the same
 * order and with the same types. CREATOR is what the platform uses to rebuild single instances and
 * arrays.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DispatchCustomProcessBean implements Parcelable {
    private int stepId;//T_BIZ_DISPATCH_STEP_LOG主键
    private String stepName;//步骤名称
    private int isNeedUpload;//本环节是否需要提交里程油耗图片 1 是  0 否
    private int isSelect;// 0未选中 1选中
    private int matchPlace;// 0 没有匹配 1 精准匹配 2模糊匹配 （查询处理过程时会有该字段）

    public DispatchCustomProcessBean(int stepId, String stepName, int isNeedUpload, int isSelect, int matchPlace) {
        this.stepId = stepId;
        this.stepName = stepName;
        this.isNeedUpload = isNeedUpload;
        this.isSelect = isSelect;
        this.matchPlace = matchPlace;
    }

    /**
     * Reads int, String, int, int, int in exactly the order writeToParcel writes them; adding or
     * reordering a field in only one place shifts every later value.
     */
    protected DispatchCustomProcessBean(Parcel in) {
        stepId = in.readInt();
        stepName = in.readString();
        isNeedUpload = in.readInt();
        isSelect = in.readInt();
        matchPlace = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stepId);
        dest.writeString(stepName);
        dest.writeInt(isNeedUpload);
        dest.writeInt(isSelect);
        dest.writeInt(matchPlace);
    }

    @Override
    public int describeContents() {
        // 0 declares that the contents hold no file descriptors.
        return 0;
    }

    /**
     * Must stay public, static, final and named CREATOR for the platform to find it when
     * unparcelling.
     */
    public static final Creator<DispatchCustomProcessBean> CREATOR = new Creator<DispatchCustomProcessBean>() {
        @Override
        public DispatchCustomProcessBean createFromParcel(Parcel in) {
            return new DispatchCustomProcessBean(in);
        }

        @Override
        public DispatchCustomProcessBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new DispatchCustomProcessBean[size];
        }
    };

    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public int getIsNeedUpload() {
        return isNeedUpload;
    }

    public void setIsNeedUpload(int isNeedUpload) {
        this.isNeedUpload = isNeedUpload;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getMatchPlace() {
        return matchPlace;
    }

    public void setMatchPlace(int matchPlace) {
        this.matchPlace = matchPlace;
    }
}
