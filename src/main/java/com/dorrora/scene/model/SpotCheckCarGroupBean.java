/*
 * Describes a group of cars and its member cars, with expand and check flags, and can travel
 * between Android components as a Parcel. The group writes its scalar fields, then the whole car
 * list through writeTypedList. Its Parcel constructor reads them back in the same order and
 * rebuilds each car through CarSimpleListInfoList.CREATOR. The group's isChecked and each car's
 * isChecked are separate fields, and carCount is separate from the list's size; nothing here keeps
 * them in step.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpotCheckCarGroupBean implements Parcelable {

    private String groupName;
    private String pinYinName;
    private int carCount;
    private int groupId;
    /**
     * A new group starts expanded and unchecked. The Parcel constructor overwrites both initial
     * values with the bytes it reads.
     */
    private boolean isExpand = true;
    private boolean isChecked = false;

    /**
     * The setter stores the caller's list itself, and the field is null until set.
     */
    private List<CarSimpleListInfoList> carSimpleListInfoList;


    /**
     * Field order must match writeToParcel: two strings, two ints, two flag bytes, then the typed
     * list. A null list written by writeTypedList comes back as null from createTypedArrayList.
     */
    protected SpotCheckCarGroupBean(Parcel in) {
        groupName = in.readString();
        pinYinName = in.readString();
        carCount = in.readInt();
        groupId = in.readInt();
        isExpand = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        // Each element is rebuilt by the nested class's CREATOR, which calls its protected Parcel
        // constructor.
        carSimpleListInfoList = in.createTypedArrayList(CarSimpleListInfoList.CREATOR);
    }

    public static final Creator<SpotCheckCarGroupBean> CREATOR = new Creator<SpotCheckCarGroupBean>() {
        @Override
        public SpotCheckCarGroupBean createFromParcel(Parcel in) {
            return new SpotCheckCarGroupBean(in);
        }

        @Override
        public SpotCheckCarGroupBean[] newArray(int size) {
            return new SpotCheckCarGroupBean[size];
        }
    };

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<CarSimpleListInfoList> getCarSimpleListInfoList() {
        return carSimpleListInfoList;
    }

    public void setCarSimpleListInfoList(List<CarSimpleListInfoList> carSimpleListCarInfoList) {
        this.carSimpleListInfoList = carSimpleListCarInfoList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    public SpotCheckCarGroupBean() {
    }

    /**
     * The nested cars are written after the flags, so the read side consumes the flags first.
     * writeTypedList calls each car's writeToParcel in list order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(groupName);
        parcel.writeString(pinYinName);
        parcel.writeInt(carCount);
        parcel.writeInt(groupId);
        parcel.writeByte((byte) (isExpand ? 1 : 0));
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeTypedList(carSimpleListInfoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One car in a group. It is parceled on its own and also as an element of the group's typed
     * list.
     */
    public static class CarSimpleListInfoList implements Parcelable {
        private String vkey;
        private String carNum;
        private String pinYinName;
        private int carIconId;
        /**
         * Each car starts unchecked, independent of its group's isChecked.
         */
        private boolean isChecked = false;
        private int status;

        /**
         * Reads vkey, carNum, pinYinName, carIconId, the check byte and status in the order
         * writeToParcel writes them.
         */
        protected CarSimpleListInfoList(Parcel in) {
            vkey = in.readString();
            carNum = in.readString();
            pinYinName = in.readString();
            carIconId = in.readInt();
            isChecked = in.readByte() != 0;
            status = in.readInt();
        }

        public static final Creator<CarSimpleListInfoList> CREATOR = new Creator<CarSimpleListInfoList>() {
            @Override
            public CarSimpleListInfoList createFromParcel(Parcel in) {
                return new CarSimpleListInfoList(in);
            }

            @Override
            public CarSimpleListInfoList[] newArray(int size) {
                return new CarSimpleListInfoList[size];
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

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public int getCarIconId() {
            return carIconId;
        }

        public void setCarIconId(int carIconId) {
            this.carIconId = carIconId;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Builds a car directly, with isChecked false and the other fields at Java defaults.
         */
        public CarSimpleListInfoList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(vkey);
            parcel.writeString(carNum);
            parcel.writeString(pinYinName);
            parcel.writeInt(carIconId);
            // A checked car writes byte 1. On read, any non-zero byte counts as checked.
            parcel.writeByte((byte) (isChecked ? 1 : 0));
            parcel.writeInt(status);
        }
    }
}
