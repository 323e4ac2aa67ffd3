/*
 * Describes one vehicle group for maintenance: its name, pinyin name, car count, ID, expand and
 * check flags, and the list of vehicles in it. Both the group and its nested vehicle type
 * implement Parcelable, so a group and its vehicles can be written to a Parcel and rebuilt from
 * it. writeToParcel and the Parcel constructor must handle the fields in the same order. The
 * nested list is written by calling each vehicle's own writeToParcel. carCount is stored
 * separately and is not derived from the list size.
 */
package com.dorrora.maintain.modei;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 车辆保养   车辆分组实体
 */
public class MaintainCarGroupBean implements Parcelable {
    /**
     * 分组名称
     */
    private String groupName;
    /**
     * 分组拼音名称
     */
    private String pinYinName;
    /**
     * 车辆数量
     */
    private int carCount;
    /**
     * 分组Id
     */
    private int groupId;
    /**
     * 是否展开车辆列表
     */
    private boolean isExpand = true;
    /**
     * 是否选中该分组
     */
    private boolean isChecked = false;
    /**
     * 车辆简易信息列表
     */
    private List<CarSimpleListInfoList> carSimpleListInfoList;

    /**
     * Keeps the field defaults, so a new group starts expanded and unchecked; a group read from a
     * Parcel takes both flags from the Parcel instead.
     */
    public MaintainCarGroupBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: two strings, two ints, two flag bytes, then
     * the vehicle list; a change on one side must be mirrored on the other, or later fields read
     * the wrong bytes.
     */
    protected MaintainCarGroupBean(Parcel in) {
        groupName = in.readString();
        pinYinName = in.readString();
        carCount = in.readInt();
        groupId = in.readInt();
        // Booleans travel as one byte each, written as 1 for true and 0 for false; any nonzero
        // byte reads back as true.
        isExpand = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        // Rebuilds each vehicle through the nested CREATOR; a list written as null comes back as
        // null rather than empty.
        carSimpleListInfoList = in.createTypedArrayList(CarSimpleListInfoList.CREATOR);
    }

    /**
     * Parcelable needs this public static field named CREATOR; the framework calls
     * createFromParcel to rebuild a group and newArray to size arrays of groups.
     */
    public static final Creator<MaintainCarGroupBean> CREATOR = new Creator<MaintainCarGroupBean>() {
        @Override
        public MaintainCarGroupBean createFromParcel(Parcel in) {
            return new MaintainCarGroupBean(in);
        }

        @Override
        public MaintainCarGroupBean[] newArray(int size) {
            return new MaintainCarGroupBean[size];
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<CarSimpleListInfoList> getCarSimpleListInfoList() {
        return carSimpleListInfoList;
    }

    public void setCarSimpleListInfoList(List<CarSimpleListInfoList> carSimpleListInfoList) {
        this.carSimpleListInfoList = carSimpleListInfoList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(pinYinName);
        dest.writeInt(carCount);
        dest.writeInt(groupId);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        // Writes the list length and then each vehicle through its writeToParcel; a null list is
        // written as a marker that reads back as null.
        dest.writeTypedList(carSimpleListInfoList);
    }

    /**
     * One vehicle inside a group, parceled the same way: vkey, plate number, pinyin name, icon ID,
     * check flag and status, in that order in both directions.
     */
    public static class CarSimpleListInfoList implements Parcelable {
        /**
         * 车辆id
         */
        private String vkey;
        /**
         * 车牌号
         */
        private String carNum;
        /**
         * 车牌拼音名称
         */
        private String pinYinName;
        /**
         * 车辆图标id值
         */
        private int carIconId;

        /**
         * Selection flag for this vehicle, separate from the group's own isChecked; nothing here
         * keeps the two in step.
         */
        private boolean isChecked = false;
        /**
         * 车辆状态
         */
        private int status;


        public CarSimpleListInfoList() {
        }

        protected CarSimpleListInfoList(Parcel in) {
            vkey = in.readString();
            carNum = in.readString();
            pinYinName = in.readString();
            carIconId = in.readInt();
            isChecked = in.readByte() != 0;
            status = in.readInt();
        }

        /**
         * Used by the group's createTypedArrayList to rebuild each list entry.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(vkey);
            dest.writeString(carNum);
            dest.writeString(pinYinName);
            dest.writeInt(carIconId);
            dest.writeByte((byte) (isChecked ? 1 : 0));
            dest.writeInt(status);
        }
    }
}
