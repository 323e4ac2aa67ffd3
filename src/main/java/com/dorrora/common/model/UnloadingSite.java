/*
 * Carries one unloading site record in public fields, which callers read and write directly, and
 * passes it between Android components as a Parcelable. The Parcel constructor reads the values
 * back in the order writeToParcel writes them, and that order differs from the order in which the
 * fields are declared. The two methods must be changed together, at the same position.
 */
package com.dorrora.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnloadingSite implements Parcelable {

    public boolean isChecked;

    public int isShare;

    public String pingYinName;

    public String carNum;

    public String vkey;

    public int id;

    public double lat;

    public double lng;

    public int gpsRange;

    public String unloadingSite;

    public String address;

    public int status;

    public String lastRcvTime;
    public int distance;
    public int unloadingId;

    public UnloadingSite() {
    }


    /**
     * Starts with id and ends with isShare, mirroring writeToParcel step by step; a mismatch would
     * make every later field read the wrong data.
     */
    protected UnloadingSite(Parcel in) {
        id = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        gpsRange = in.readInt();
        unloadingSite = in.readString();
        address = in.readString();
        status = in.readInt();
        lastRcvTime = in.readString();
        distance = in.readInt();
        vkey = in.readString();
        carNum = in.readString();
        pingYinName = in.readString();
        // The checked flag is rebuilt from one byte and is true when that byte is non-zero.
        isChecked = in.readByte() != 0;
        isShare = in.readInt();
    }

    public static final Creator<UnloadingSite> CREATOR = new Creator<UnloadingSite>() {
        @Override
        public UnloadingSite createFromParcel(Parcel in) {
            return new UnloadingSite(in);
        }

        @Override
        public UnloadingSite[] newArray(int size) {
            return new UnloadingSite[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(gpsRange);
        dest.writeString(unloadingSite);
        dest.writeString(address);
        dest.writeInt(status);
        dest.writeString(lastRcvTime);
        dest.writeInt(distance);
        dest.writeString(vkey);
        dest.writeString(carNum);
        dest.writeString(pingYinName);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(isShare);
    }
}
