/*
 * Holds the values gathered for a final sign submission and carries them between Android
 * components as a Parcelable. Setters fill the fields, writeToParcel flattens them in a fixed
 * order, and the CREATOR rebuilds an instance through the Parcel constructor, which reads them
 * back in that same order. The two sequences must stay aligned field by field, because a Parcel
 * holds no field names and any shift makes every later field read the wrong data. The getters and
 * setters only store and return values, with no checks.
 */
package com.dorrora.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SignFinalCommitBean implements Parcelable {
    private String vkey;
    private String carNum;
    private int signStatus;
    private int shiftId;
    private double lat;
    private double lng;
    private int fieldSign;
    private String fieldRemark;
    private int forceSign ;
    private String signRemark;
    private String carCheckJson;
    private int isSureSafeAssociated;
    private String relayPassword;
    /**
     * Starts at -1 only for objects built with the no-argument constructor; an unparcelled object
     * takes whatever value was written, so -1 survives a round trip only if it was still set at
     * write time.
     */
    private int bsId=-1;
    private String userKey;
    private String jobRemark;
    private int isConfirmDelayUnload;
    /**
     * Has the same -1 start as bsId; fields without an initializer start at 0, null or false
     * instead.
     */
    private int isConfirmJob=-1;
    private boolean haveShiftName;
    private String signCheckIds;


    /**
     * Leaves every field at its declared default, so callers set the values they need before
     * writing the object to a Parcel.
     */
    public SignFinalCommitBean() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding a field means adding
     * its read and its write at the same position in both methods.
     */
    protected SignFinalCommitBean(Parcel in) {
        vkey = in.readString();
        carNum = in.readString();
        signStatus = in.readInt();
        shiftId = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        fieldSign = in.readInt();
        fieldRemark = in.readString();
        forceSign = in.readInt();
        signRemark = in.readString();
        carCheckJson = in.readString();
        isSureSafeAssociated = in.readInt();
        relayPassword = in.readString();
        bsId = in.readInt();
        userKey = in.readString();
        jobRemark = in.readString();
        isConfirmDelayUnload = in.readInt();
        isConfirmJob = in.readInt();
        // The boolean travels as one byte, and any non-zero byte reads as true, matching the 1 or
        // 0 that writeToParcel writes for it.
        haveShiftName = in.readByte() != 0;
        signCheckIds = in.readString();
    }

    /**
     * Lets Parcel-based APIs recreate instances: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<SignFinalCommitBean> CREATOR = new Creator<SignFinalCommitBean>() {
        @Override
        public SignFinalCommitBean createFromParcel(Parcel in) {
            return new SignFinalCommitBean(in);
        }

        @Override
        public SignFinalCommitBean[] newArray(int size) {
            return new SignFinalCommitBean[size];
        }
    };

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

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getShiftId() {
        return shiftId;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }


    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getFieldSign() {
        return fieldSign;
    }

    public void setFieldSign(int fieldSign) {
        this.fieldSign = fieldSign;
    }

    public String getFieldRemark() {
        return fieldRemark;
    }

    public void setFieldRemark(String fieldRemark) {
        this.fieldRemark = fieldRemark;
    }

    public int getForceSign() {
        return forceSign;
    }

    public void setForceSign(int forceSign) {
        this.forceSign = forceSign;
    }

    public String getSignRemark() {
        return signRemark;
    }

    public void setSignRemark(String signRemark) {
        this.signRemark = signRemark;
    }

    public String getCarCheckJson() {
        return carCheckJson;
    }

    public void setCarCheckJson(String carCheckJson) {
        this.carCheckJson = carCheckJson;
    }

    public int getIsSureSafeAssociated() {
        return isSureSafeAssociated;
    }

    public void setIsSureSafeAssociated(int isSureSafeAssociated) {
        this.isSureSafeAssociated = isSureSafeAssociated;
    }

    public String getRelayPassword() {
        return relayPassword;
    }

    public void setRelayPassword(String relayPassword) {
        this.relayPassword = relayPassword;
    }

    public int getBsId() {
        return bsId;
    }

    public void setBsId(int bsId) {
        this.bsId = bsId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getJobRemark() {
        return jobRemark;
    }

    public void setJobRemark(String jobRemark) {
        this.jobRemark = jobRemark;
    }

    public int getIsConfirmDelayUnload() {
        return isConfirmDelayUnload;
    }

    public void setIsConfirmDelayUnload(int isConfirmDelayUnload) {
        this.isConfirmDelayUnload = isConfirmDelayUnload;
    }

    public int getIsConfirmJob() {
        return isConfirmJob;
    }

    public void setIsConfirmJob(int isConfirmJob) {
        this.isConfirmJob = isConfirmJob;
    }

    public boolean isHaveShiftName() {
        return haveShiftName;
    }

    public void setHaveShiftName(boolean haveShiftName) {
        this.haveShiftName = haveShiftName;
    }

    public String getSignCheckIds() {
        return signCheckIds;
    }

    public void setSignCheckIds(String signCheckIds) {
        this.signCheckIds = signCheckIds;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object that needs
        // flagging.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(vkey);
        parcel.writeString(carNum);
        parcel.writeInt(signStatus);
        parcel.writeInt(shiftId);
        // Latitude and longitude are written as full doubles, so coordinates keep their precision
        // across the round trip.
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeInt(fieldSign);
        parcel.writeString(fieldRemark);
        parcel.writeInt(forceSign);
        parcel.writeString(signRemark);
        parcel.writeString(carCheckJson);
        parcel.writeInt(isSureSafeAssociated);
        parcel.writeString(relayPassword);
        parcel.writeInt(bsId);
        parcel.writeString(userKey);
        parcel.writeString(jobRemark);
        parcel.writeInt(isConfirmDelayUnload);
        parcel.writeInt(isConfirmJob);
        parcel.writeByte((byte) (haveShiftName ? 1 : 0));
        parcel.writeString(signCheckIds);
    }
}
