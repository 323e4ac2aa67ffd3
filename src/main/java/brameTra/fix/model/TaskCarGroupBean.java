/*
 * Parcelable model of a vehicle group and the vehicles in it, so the whole tree can be passed
 * between Android components. writeToParcel flattens each object field by field, and the Parcel
 * constructor, reached through CREATOR, reads the same fields back in the same order. The nested
 * CarSimpleListInfoList does the same for each vehicle and is written as a typed list inside its
 * group. The group's two boolean flags and each vehicle's check flag travel with the parcel, so
 * expand and check state survive the trip.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskCarGroupBean implements Parcelable {

    private String groupName;//分组名称
    private String pinYinName;//分组拼音
    private int carCount;//车辆数量
    private int groupId; //分组id
    /**
     * Starts true for beans made with the no-arg constructor; the Parcel constructor overwrites it
     * with whatever flag was written.
     */
    private boolean isExpand = true;
    private boolean isChecked = false;
    /**
     * May be null; writeTypedList then records a null list and createTypedArrayList reads it back
     * as null rather than as an empty list.
     */
    private List<CarSimpleListInfoList> carSimpleListInfoList;

    public TaskCarGroupBean() {
    }

    /**
     * Reads must mirror writeToParcel exactly: two strings, two ints, two flag bytes, then the
     * vehicle list; swapping any two reads shifts every later field and corrupts the bean.
     */
    protected TaskCarGroupBean(Parcel in) {
        groupName = in.readString();
        pinYinName = in.readString();
        carCount = in.readInt();
        groupId = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isExpand = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        // Uses the nested class's CREATOR to rebuild each vehicle, so that class's own read and
        // write order must stay in step too.
        carSimpleListInfoList = in.createTypedArrayList(CarSimpleListInfoList.CREATOR);
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<TaskCarGroupBean> CREATOR = new Creator<TaskCarGroupBean>() {
        @Override
        public TaskCarGroupBean createFromParcel(Parcel in) {
            return new TaskCarGroupBean(in);
        }

        @Override
        public TaskCarGroupBean[] newArray(int size) {
            return new TaskCarGroupBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeString(pinYinName);
        dest.writeInt(carCount);
        dest.writeInt(groupId);
        // Booleans go out as one byte each, 1 for true and 0 for false.
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        // Writes the element count, then each vehicle through its own writeToParcel; a new vehicle
        // field must be written and read in the nested class, not here.
        dest.writeTypedList(carSimpleListInfoList);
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

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<CarSimpleListInfoList> getCarSimpleListInfoList() {
        return carSimpleListInfoList;
    }

    public void setCarSimpleListInfoList(List<CarSimpleListInfoList> carSimpleListInfoList) {
        this.carSimpleListInfoList = carSimpleListInfoList;
    }

    public static class CarSimpleListInfoList implements Parcelable {

        private String vkey;//车辆vkey
        private String carNum;//车牌号
        private String pinYinName;//拼音
        private int carIconId;//车辆图标编号
        /**
         * Defaults to false for new vehicles and is separate from the group's own isChecked;
         * nothing here keeps the two in sync.
         */
        private boolean isChecked = false;
        /**
         * Written and read as a plain int; the class does not check it against the listed codes.
         */
        private int status;//状态(0:在线,1:离线,2:报警,3:行驶中,4:停止,5:在线2,6:行驶中2,7:停止2)

        public CarSimpleListInfoList() {
        }

        /**
         * Same order as the nested writeToParcel: three strings, the icon int, the check flag
         * byte, then status.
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
    }
}
