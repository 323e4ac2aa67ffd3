/*
 * One vehicle spot-check record that can travel in an Android Parcel. writeToParcel flattens the
 * thirteen fields in a fixed order, and CREATOR rebuilds an object through the protected Parcel
 * constructor, which reads them back in that same order. Getters and setters give plain access to
 * each field.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleSpotCheckBean implements Parcelable {
    private String carNum;
    private String normalCheck;
    private String abnormalCheck;
    /**
     * lat and lng are primitive doubles, so an unset position reads 0.0 and is written to the
     * parcel as 0.0.
     */
    private double lat;
    private double lng;
    private int signType;
    private String signTypeStr;
    private String signTime;
    private int signId;
    private String vkey;
    private String userName;
    /**
     * The two counts are separate from the normalCheck and abnormalCheck strings; nothing derives
     * one from the other.
     */
    private int normalCount;
    private int abNormalCount;

    /**
     * The no-argument constructor leaves the strings null and the numbers 0 until setters run.
     */
    public VehicleSpotCheckBean() {
    }

    /**
     * Reads must match writeToParcel exactly in order and type. Parcel data carries no field
     * names, so swapping two reads or skipping one shifts every later value; for example, reading
     * lng before lat swaps the coordinates. Add any new field to both methods at the same
     * position.
     */
    protected VehicleSpotCheckBean(Parcel in) {
        carNum = in.readString();
        normalCheck = in.readString();
        abnormalCheck = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        signType = in.readInt();
        signTypeStr = in.readString();
        signTime = in.readString();
        signId = in.readInt();
        vkey = in.readString();
        userName = in.readString();
        normalCount = in.readInt();
        abNormalCount = in.readInt();
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getNormalCheck() {
        return normalCheck;
    }

    public void setNormalCheck(String normalCheck) {
        this.normalCheck = normalCheck;
    }

    public String getAbnormalCheck() {
        return abnormalCheck;
    }

    public void setAbnormalCheck(String abnormalCheck) {
        this.abnormalCheck = abnormalCheck;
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

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public String getSignTypeStr() {
        return signTypeStr;
    }

    public void setSignTypeStr(String signTypeStr) {
        this.signTypeStr = signTypeStr;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public int getSignId() {
        return signId;
    }

    public void setSignId(int signId) {
        this.signId = signId;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public int getAbNormalCount() {
        return abNormalCount;
    }

    public void setAbNormalCount(int abNormalCount) {
        this.abNormalCount = abNormalCount;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null, and readString returns null for it, so unset strings
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carNum);
        dest.writeString(normalCheck);
        dest.writeString(abnormalCheck);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(signType);
        dest.writeString(signTypeStr);
        dest.writeString(signTime);
        dest.writeInt(signId);
        dest.writeString(vkey);
        dest.writeString(userName);
        dest.writeInt(normalCount);
        dest.writeInt(abNormalCount);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild objects. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an array of the requested size
     * with null entries.
     */
    public static final Creator<VehicleSpotCheckBean> CREATOR = new Creator<VehicleSpotCheckBean>() {
        @Override
        public VehicleSpotCheckBean createFromParcel(Parcel in) {
            return new VehicleSpotCheckBean(in);
        }

        @Override
        public VehicleSpotCheckBean[] newArray(int size) {
            return new VehicleSpotCheckBean[size];
        }
    };
}
