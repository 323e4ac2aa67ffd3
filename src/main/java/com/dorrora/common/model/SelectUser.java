/*
 * A Parcelable user entry that writes its five fields in a fixed order and rebuilds itself by
 * reading them back in the same order.
 */
package com.dorrora.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectUser implements Parcelable {
    public int id;
    public String userName;
    public int carGroupId;
    public String carGroupName;
    public String userKey;

    public SelectUser() {
    }

    /**
     * Reads must follow writeToParcel exactly: int id, string userName, int carGroupId, string
     * carGroupName, then string userKey; swapping any two would give values to the wrong fields.
     */
    protected SelectUser(Parcel in) {
        id = in.readInt();
        userName = in.readString();
        carGroupId = in.readInt();
        carGroupName = in.readString();
        userKey = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(userName);
        dest.writeInt(carGroupId);
        dest.writeString(carGroupName);
        dest.writeString(userKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to build instances from a parcel and to size arrays of them.
     */
    public static final Creator<SelectUser> CREATOR = new Creator<SelectUser>() {
        @Override
        public SelectUser createFromParcel(Parcel in) {
            return new SelectUser(in);
        }

        @Override
        public SelectUser[] newArray(int size) {
            return new SelectUser[size];
        }
    };
}
