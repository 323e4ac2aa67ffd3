/*
 * Holds one maintenance project management entry and parcels it as ten values: three ints and
 * seven strings. writeToParcel writes them in a fixed order and the protected constructor, reached
 * through CREATOR, reads them back in that same order. Apart from this, the class only stores
 * values through its getters and setters.
 */
package com.dorrora.maintain.modei;

import android.os.Parcel;
import android.os.Parcelable;

public class MaintainProjectManageBean implements Parcelable {

    /**
     * id, projectSwitch and carCount are primitives, so they default to 0. The remaining fields
     * are strings that stay null until set, including cycle numbers and times, which are kept as
     * text with no parsing.
     */
    private int id;
    private String projectName;
    private String cycleNum;
    private String alertThreshold;
    private String cycleTime;
    private String createTime;
    private String modifyTime;
    private int projectSwitch;
    private int carCount;
    private String authRoleInfo;

    public MaintainProjectManageBean() {
    }

    protected MaintainProjectManageBean(Parcel in) {
        id = in.readInt();
        projectName = in.readString();
        cycleNum = in.readString();
        alertThreshold = in.readString();
        cycleTime = in.readString();
        createTime = in.readString();
        modifyTime = in.readString();
        projectSwitch = in.readInt();
        carCount = in.readInt();
        authRoleInfo = in.readString();
    }

    /**
     * Android looks up this public static final field by its exact name, CREATOR, when rebuilding
     * the object.
     */
    public static final Creator<MaintainProjectManageBean> CREATOR = new Creator<MaintainProjectManageBean>() {
        @Override
        public MaintainProjectManageBean createFromParcel(Parcel in) {
            return new MaintainProjectManageBean(in);
        }

        @Override
        public MaintainProjectManageBean[] newArray(int size) {
            return new MaintainProjectManageBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(String cycleNum) {
        this.cycleNum = cycleNum;
    }

    public String getAlertThreshold() {
        return alertThreshold;
    }

    public void setAlertThreshold(String alertThreshold) {
        this.alertThreshold = alertThreshold;
    }

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getProjectSwitch() {
        return projectSwitch;
    }

    public void setProjectSwitch(int projectSwitch) {
        this.projectSwitch = projectSwitch;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public String getAuthRoleInfo() {
        return authRoleInfo;
    }

    public void setAuthRoleInfo(String authRoleInfo) {
        this.authRoleInfo = authRoleInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.projectName);
        dest.writeString(this.cycleNum);
        dest.writeString(this.alertThreshold);
        dest.writeString(this.cycleTime);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeInt(this.projectSwitch);
        dest.writeInt(this.carCount);
        dest.writeString(this.authRoleInfo);
    }
}
