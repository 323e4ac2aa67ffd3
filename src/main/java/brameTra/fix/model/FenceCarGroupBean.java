/*
 * Models a group of cars for a fence screen and lets whole groups travel through Android Parcels.
 * Each group carries a name, a pinyin form, a car count, an id, two UI-only flags and a list of
 * nested car entries. writeToParcel emits the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order; CREATOR is the entry point the platform calls. The nested
 * CarSimpleListInfoList uses the same write/read pairing and is written as a typed list inside its
 * group. Adding or reordering a field means changing both methods of the same class together.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FenceCarGroupBean implements Parcelable {

    private String groupName;

    private String pinYinName;

    private int carCount;

    private int groupId;

    /**
     * 是否展开，只会前端使用,默认为false
     */
    private boolean isExpand = false;

    /**
     * 是否选中，只会前端使用,默认为false
     */
    private boolean isChecked = false;

    /**
     * May be null. writeTypedList records a null marker and createTypedArrayList then returns null
     * rather than an empty list, so readers of getCarSimpleListInfoList must check for it.
     */
    private List<CarSimpleListInfoList> carSimpleListInfoList;

    public FenceCarGroupBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two strings, two ints, two flag bytes, then
     * the typed list. Any mismatch makes every later read take the wrong value.
     */
    protected FenceCarGroupBean(Parcel in) {
        groupName = in.readString();
        pinYinName = in.readString();
        carCount = in.readInt();
        groupId = in.readInt();
        // Any non-zero byte counts as true, matching the 1 or 0 written for isExpand and
        // isChecked.
        isExpand = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        carSimpleListInfoList = in.createTypedArrayList(CarSimpleListInfoList.CREATOR);
    }

    public static final Creator<FenceCarGroupBean> CREATOR = new Creator<FenceCarGroupBean>() {
        @Override
        public FenceCarGroupBean createFromParcel(Parcel in) {
            return new FenceCarGroupBean(in);
        }

        @Override
        public FenceCarGroupBean[] newArray(int size) {
            return new FenceCarGroupBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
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
        // Each element is written through its own CarSimpleListInfoList.writeToParcel, so the
        // nested class's field order is also part of this group's parcel format.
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

    public List<CarSimpleListInfoList> getCarSimpleListInfoList() {
        return carSimpleListInfoList;
    }

    public void setCarSimpleListInfoList(List<CarSimpleListInfoList> carSimpleListInfoList) {
        this.carSimpleListInfoList = carSimpleListInfoList;
    }

    /**
     * One car inside a group, parceled the same way as its owner. Every field is a string or an
     * int, with no flags packed into bytes.
     */
    public static class CarSimpleListInfoList implements Parcelable {

        private String vkey;

        private String carNum;

        private String pinYinName;

        private int carIconId;
        /**
         * Kept as an int rather than a boolean, so whatever number is set is carried through
         * parceling unchanged.
         */
        private int isSelected;
        private int status;

        public CarSimpleListInfoList() {
        }

        /**
         * Must match writeToParcel below: three strings, then three ints, in the same sequence.
         */
        protected CarSimpleListInfoList(Parcel in) {
            vkey = in.readString();
            carNum = in.readString();
            pinYinName = in.readString();
            carIconId = in.readInt();
            isSelected = in.readInt();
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
            dest.writeInt(isSelected);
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

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
