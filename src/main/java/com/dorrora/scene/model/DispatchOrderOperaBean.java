/*
 * Carries what a map needs to show one dispatch order: its route points, the car's position, a
 * radius, an icon resource id and a connection-state code. Implementing Parcelable lets the whole
 * object, including its nested list of route points, pass between Android components in a Parcel.
 * writeToParcel and the Parcel constructor are a matched pair. Each must handle the fields in the
 * same order, because a Parcel stores bare values without field names. AddressInfos follows the
 * same pattern for each route point.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 调度订单地图操作
 */
public class DispatchOrderOperaBean implements Parcelable {

    /**
     * 轨迹参数
     */
    private List<AddressInfos> addressInfos;
    /**
     * 车辆经纬度
     */
    private double carLat;
    /**
     * Longitude pairs with carLat. Both are plain doubles that stay 0.0 until set, so an unset
     * position reads as 0,0 rather than as missing.
     */
    private double carLng;

    /**
     * 车辆半径
     */
    private double range;

    /**
     * 车辆轨迹icon
     */
    private int carIconId;

    /**
     * 0 参照国标 1 未连接 2 已连接
     */
    private int isConn;

    public DispatchOrderOperaBean() {
    }

    public List<AddressInfos> getAddressInfos() {
        return addressInfos;
    }

    public void setAddressInfos(List<AddressInfos> addressInfos) {
        this.addressInfos = addressInfos;
    }

    public double getCarLat() {
        return carLat;
    }

    public void setCarLat(double carLat) {
        this.carLat = carLat;
    }

    public double getCarLng() {
        return carLng;
    }

    public void setCarLng(double carLng) {
        this.carLng = carLng;
    }

    public double getRange() {
        return range;
    }

    public void setRange(double range) {
        this.range = range;
    }

    public int getCarIconId() {
        return carIconId;
    }

    public void setCarIconId(int carIconId) {
        this.carIconId = carIconId;
    }

    public int getIsConn() {
        return isConn;
    }

    public void setIsConn(int isConn) {
        this.isConn = isConn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then calls AddressInfos.writeToParcel for
        // each element. A null list is written as a -1 count, which createTypedArrayList later
        // turns back into null.
        dest.writeTypedList(this.addressInfos);
        dest.writeDouble(this.carLat);
        dest.writeDouble(this.carLng);
        dest.writeDouble(this.range);
        dest.writeInt(this.carIconId);
        dest.writeInt(this.isConn);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: list, carLat, carLng, range, carIconId,
     * isConn. Swapping the two coordinate reads would quietly exchange latitude and longitude,
     * since nothing in the Parcel tells them apart.
     */
    protected DispatchOrderOperaBean(Parcel in) {
        this.addressInfos = in.createTypedArrayList(AddressInfos.CREATOR);
        this.carLat = in.readDouble();
        this.carLng = in.readDouble();
        this.range = in.readDouble();
        this.carIconId = in.readInt();
        this.isConn = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances. newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<DispatchOrderOperaBean> CREATOR = new Creator<DispatchOrderOperaBean>() {
        @Override
        public DispatchOrderOperaBean createFromParcel(Parcel source) {
            return new DispatchOrderOperaBean(source);
        }

        @Override
        public DispatchOrderOperaBean[] newArray(int size) {
            return new DispatchOrderOperaBean[size];
        }
    };

    /**
     * One route point: an int type code and a coordinate. It travels inside the outer bean's typed
     * list.
     */
    public static class AddressInfos implements Parcelable {

        /**
         * 地址类型
         * 1 起始点，2 经停点，3 目的地
         */
        private int type;

        private double lat;

        private double lng;

        public AddressInfos() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
        }

        /**
         * Mirrors writeToParcel: one int, then latitude, then longitude. Any change to one side
         * must be made to the other.
         */
        protected AddressInfos(Parcel in) {
            this.type = in.readInt();
            this.lat = in.readDouble();
            this.lng = in.readDouble();
        }

        public static final Creator<AddressInfos> CREATOR = new Creator<AddressInfos>() {
            @Override
            public AddressInfos createFromParcel(Parcel source) {
                return new AddressInfos(source);
            }

            @Override
            public AddressInfos[] newArray(int size) {
                return new AddressInfos[size];
            }
        };
    }
}
