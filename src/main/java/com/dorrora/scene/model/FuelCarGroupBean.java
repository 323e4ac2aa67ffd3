/*
 * Models a vehicle group for a selectable, collapsible list. It holds the group's name, a pinyin
 * form for sorting or search, a car count, an id, expand and check flags, and its list of cars.
 * Both the group and its nested CarSimpleListInfoList are Parcelable, so a group with all its cars
 * can be sent between components. The group's writeToParcel writes the cars through their own
 * writeToParcel, and its Parcel constructor reads them back through CarSimpleListInfoList.CREATOR.
 * The two check flags are independent, and nothing here cascades a group check to its cars.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 管理车辆数据
 */
public class FuelCarGroupBean implements Parcelable {

    /**
     * 组名称
     */
    private String groupName;

    /**
     * 拼音
     */
    private String pinYinName;

    /**
     * 组下面车数量
     */
    private int carCount;

    /**
     * 组id
     */
    private int groupId;

    /**
     * 列表标记  0 收缩  1 展开
     */
    private boolean isExpand = true;

    /**
     * 选中车辆
     */
    private boolean isChecked = false;

    /**
     * 组内车辆信息列表
     */
    private List<CarSimpleListInfoList> carSimpleListInfoList;



    /**
     * A new group starts expanded and unchecked because of the field initializers. The car list
     * stays null until set.
     */
    public FuelCarGroupBean() {
    }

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

    /**
     * carCount is a separate number, not the size of the car list. Nothing here keeps the two
     * equal.
     */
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

    /**
     * Despite the field comment's 0 and 1, the flag is a boolean: true means expanded. It defaults
     * to true.
     */
    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The parameter is named expand, so the assignment needs no this prefix to reach the field.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * This is the group-level check only. Setting it leaves every car's own isChecked untouched.
     */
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeString(this.pinYinName);
        dest.writeInt(this.carCount);
        dest.writeInt(this.groupId);
        // Parcel has no boolean writer used here, so each flag is written as a byte, 1 for true
        // and 0 for false.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        // The car list goes last. A null list is written as a -1 count and comes back as null.
        dest.writeTypedList(this.carSimpleListInfoList);
    }

    /**
     * Reads in the same order writeToParcel wrote. The byte comparisons below turn 1 or 0 back
     * into true or false.
     */
    protected FuelCarGroupBean(Parcel in) {
        this.groupName = in.readString();
        this.pinYinName = in.readString();
        this.carCount = in.readInt();
        this.groupId = in.readInt();
        // Any non-zero byte gives true. A written 1 reads as true and a written 0 reads as false.
        this.isExpand = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.carSimpleListInfoList = in.createTypedArrayList(CarSimpleListInfoList.CREATOR);
    }

    public static final Creator<FuelCarGroupBean> CREATOR = new Creator<FuelCarGroupBean>() {
        @Override
        public FuelCarGroupBean createFromParcel(Parcel source) {
            return new FuelCarGroupBean(source);
        }

        @Override
        public FuelCarGroupBean[] newArray(int size) {
            return new FuelCarGroupBean[size];
        }
    };

    /**
     * One car within a group: id, plate, pinyin of the plate, status icon id, its own check flag
     * and a status code.
     */
    public static class CarSimpleListInfoList implements Parcelable{

        /**
         * 车辆id
         */
        private String vkey;

        /**
         * 车牌号
         */
        private String carNum;

        /**
         * 车牌号拼音
         */
        private String pinYinName;

        /**
         * 车辆状态图标
         */
        private int carIconId;

        /**
         * 车辆是否已经选中
         */
        private boolean isChecked = false;
        /**
         * 车辆状态
         * 0离线 //1行驶 //2停车//3-报警//4-有信号不在线//5无信号在线//7-异动
         */
        private int status;

        /**
         * The no-argument constructor leaves isChecked false from its initializer and status 0.
         */
        public CarSimpleListInfoList() {
        }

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

        /**
         * This per-car flag is separate from the group's isChecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * status holds the codes listed in the field comment. The setter stores any int without
         * checking it against that list.
         */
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
            dest.writeString(this.vkey);
            dest.writeString(this.carNum);
            dest.writeString(this.pinYinName);
            dest.writeInt(this.carIconId);
            // The boolean is written as a byte, between carIconId and status. The constructor must
            // read it at the same position.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            dest.writeInt(this.status);
        }

        /**
         * Order is vkey, carNum, pinYinName, carIconId, isChecked, status. It must match
         * writeToParcel exactly, or later fields are read from the wrong bytes.
         */
        protected CarSimpleListInfoList(Parcel in) {
            this.vkey = in.readString();
            this.carNum = in.readString();
            this.pinYinName = in.readString();
            this.carIconId = in.readInt();
            this.isChecked = in.readByte() != 0;
            this.status = in.readInt();
        }

        /**
         * Used by the outer group's createTypedArrayList to rebuild each car.
         */
        public static final Creator<CarSimpleListInfoList> CREATOR = new Creator<CarSimpleListInfoList>() {
            @Override
            public CarSimpleListInfoList createFromParcel(Parcel source) {
                return new CarSimpleListInfoList(source);
            }

            @Override
            public CarSimpleListInfoList[] newArray(int size) {
                return new CarSimpleListInfoList[size];
            }
        };
    }
}
