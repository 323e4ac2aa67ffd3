/*
 * Holds one site record in public fields and moves it between Android components through a Parcel:
 * writeToParcel flattens every field in one fixed sequence, and CREATOR rebuilds an object by
 * reading them back in that same sequence.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UnloadingSite implements Parcelable {
    public int id;
    public double lat;
    public double lng;
    public int gpsRange;
    public String unloadingSite;
    public String address;
    public int status;
    public String lastRcvTime;
    public int distance;
    public String vkey;
    public String carNum;
    public String pingYinName;


    public UnloadingSite() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, since a Parcel has no field
     * names; reordering either side shifts values into wrong fields.
     */
    protected UnloadingSite(Parcel in) {
        this.id = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.gpsRange = in.readInt();
        this.unloadingSite = in.readString();
        this.address = in.readString();
        this.status = in.readInt();
        this.lastRcvTime = in.readString();
        this.distance = in.readInt();
        this.vkey = in.readString();
        this.carNum = in.readString();
        this.pingYinName = in.readString();
    }

    /**
     * The Android framework looks up this static field to unparcel instances, including typed
     * arrays through newArray.
     */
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
        // Zero means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire layout; any new field must be added at the matching position
        // in the reading constructor.
        dest.writeInt(this.id);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeInt(this.gpsRange);
        dest.writeString(this.unloadingSite);
        dest.writeString(this.address);
        dest.writeInt(this.status);
        dest.writeString(this.lastRcvTime);
        dest.writeInt(this.distance);
        dest.writeString(this.vkey);
        dest.writeString(this.carNum);
        dest.writeString(this.pingYinName);
    }
}
