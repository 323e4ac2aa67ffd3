/*
 * Carries a loading point between screens through Parcel. The protected constructor must read
 * fields in exactly the order writeToParcel writes them, since a Parcel has no field names; a new
 * field goes at the same position in both. The boolean travels as a byte, 1 for true.
 */
package com.dorrora.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A loading point (地点) as the point lists and pickers show it; isChecked marks the current choice.
 */
public class Bs implements Parcelable {
    public int id;//地点id
    public int bsId;
    public double lat;//纬度
    public double lng;//经度
    public String vkey;
    public int gpsRange;//半径
    public String bsName;//名称
    public String address;//地址详情
    public int distance;//距离多少米
    public String description;//备注
    public String carNum;
    public String pingYinName;
    public String lastRcvTime;//最后接收数据时间
    public int status;//状态，0正常，其它作废
    public int isShare;
    public boolean isChecked;

    /**
     * Creates an empty point to fill field by field; numbers start at 0, strings at null and
     * isChecked at false.
     */
    public Bs() {
    }

    protected Bs(Parcel in) {
        id = in.readInt();
        bsId = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        vkey = in.readString();
        gpsRange = in.readInt();
        bsName = in.readString();
        address = in.readString();
        distance = in.readInt();
        description = in.readString();
        carNum = in.readString();
        lastRcvTime = in.readString();
        status = in.readInt();
        isShare = in.readInt();
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(bsId);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(vkey);
        dest.writeInt(gpsRange);
        dest.writeString(bsName);
        dest.writeString(address);
        dest.writeInt(distance);
        dest.writeString(description);
        dest.writeString(carNum);
        dest.writeString(lastRcvTime);
        dest.writeInt(status);
        dest.writeInt(isShare);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors among the fields.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field; it rebuilds Bs objects and arrays from
     * a Parcel.
     */
    public static final Creator<Bs> CREATOR = new Creator<Bs>() {
        @Override
        public Bs createFromParcel(Parcel in) {
            return new Bs(in);
        }

        @Override
        public Bs[] newArray(int size) {
            return new Bs[size];
        }
    };
}
