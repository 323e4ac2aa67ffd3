/*
 * Holds one user's monthly attendance figures and carries them between Android components through
 * a Parcel. writeToParcel and the Parcel constructor must walk the eight fields in the same order.
 * CREATOR is the entry point Android uses to rebuild the object from that stream. Outside
 * parcelling, the object is filled through the public no-argument constructor and the setters.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendMonthBean implements Parcelable {

    private String userName;
    private String userKey;
    /**
     * The two day counts are kept as int, while dayOffCount and attendance are Strings. That is
     * why these two go through writeInt and readInt and every other field goes through writeString
     * and readString.
     */
    private int shoudAttendDayCount;
    private int attendDayCount;
    private String dayOffCount;
    private String attendance;
    private String avatarFullImage;
    private String tradeMark;

    public AttendMonthBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two strings, two ints, then
     * four strings. Adding, removing or reordering a field on only one side shifts every later
     * read onto the wrong value, or onto the wrong type.
     */
    protected AttendMonthBean(Parcel in) {
        userName = in.readString();
        userKey = in.readString();
        shoudAttendDayCount = in.readInt();
        attendDayCount = in.readInt();
        dayOffCount = in.readString();
        attendance = in.readString();
        avatarFullImage = in.readString();
        tradeMark = in.readString();
    }

    /**
     * Android needs this static CREATOR to unparcel the object. createFromParcel hands the Parcel
     * to the protected constructor. newArray only allocates an array of the requested size whose
     * slots are all null.
     */
    public static final Creator<AttendMonthBean> CREATOR = new Creator<AttendMonthBean>() {
        @Override
        public AttendMonthBean createFromParcel(Parcel in) {
            return new AttendMonthBean(in);
        }

        @Override
        public AttendMonthBean[] newArray(int size) {
            return new AttendMonthBean[size];
        }
    };

    /**
     * Zero because the parcel carries no file descriptors, only strings and ints.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(userKey);
        dest.writeInt(shoudAttendDayCount);
        dest.writeInt(attendDayCount);
        dest.writeString(dayOffCount);
        dest.writeString(attendance);
        dest.writeString(avatarFullImage);
        dest.writeString(tradeMark);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getShoudAttendDayCount() {
        return shoudAttendDayCount;
    }

    public void setShoudAttendDayCount(int shoudAttendDayCount) {
        this.shoudAttendDayCount = shoudAttendDayCount;
    }

    public int getAttendDayCount() {
        return attendDayCount;
    }

    public void setAttendDayCount(int attendDayCount) {
        this.attendDayCount = attendDayCount;
    }

    public String getDayOffCount() {
        return dayOffCount;
    }

    public void setDayOffCount(String dayOffCount) {
        this.dayOffCount = dayOffCount;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getAvatarFullImage() {
        return avatarFullImage;
    }

    public void setAvatarFullImage(String avatarFullImage) {
        this.avatarFullImage = avatarFullImage;
    }

    public String getTradeMark() {
        return tradeMark;
    }

    public void setTradeMark(String tradeMark) {
        this.tradeMark = tradeMark;
    }
}
