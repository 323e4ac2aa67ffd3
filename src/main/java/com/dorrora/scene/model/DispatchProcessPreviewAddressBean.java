/*
 * A route point that cannot change after construction except for its checked mark, parcelled by
 * hand field by field. The Parcel constructor reads values in the same order writeToParcel writes
 * them: int, string, double, double. Both sides must stay in step, or values land in the wrong
 * fields.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单路线上的一个地址点 (1起运点 2途径点 3目的地点), handed to the map-address picker.
 */
public class DispatchProcessPreviewAddressBean implements Parcelable {

    private int type;
    private String address;
    private double lat;
    private double lng;
    /** picked in the map-address list */
    private boolean isChecked;

    public DispatchProcessPreviewAddressBean(int type, String address, double lat, double lng) {
        this.type = type;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Java evaluates these arguments left to right, which keeps the reads in the order they were
     * written.
     */
    protected DispatchProcessPreviewAddressBean(Parcel in) {
        this(in.readInt(), in.readString(), in.readDouble(), in.readDouble());
    }

    public int getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * isChecked is not written, so a point always comes out of a parcel unchecked, and a picked
     * mark does not survive the trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DispatchProcessPreviewAddressBean> CREATOR = new Creator<DispatchProcessPreviewAddressBean>() {
        @Override
        public DispatchProcessPreviewAddressBean createFromParcel(Parcel in) {
            return new DispatchProcessPreviewAddressBean(in);
        }

        @Override
        public DispatchProcessPreviewAddressBean[] newArray(int size) {
            return new DispatchProcessPreviewAddressBean[size];
        }
    };
}
