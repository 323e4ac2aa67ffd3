/*
 * Models a group record with nested SubList children and parcels both levels. HomeGroupBean writes
 * its scalar fields and then its SubList entries through writeTypedList. It reads them back in
 * that order with SubList.CREATOR. Some fields on each level live only in memory and are never
 * written. A copy rebuilt from a Parcel therefore starts those fields at their declared defaults
 * instead of the sender's values.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HomeGroupBean implements Parcelable {

    private int id;
    private int status;
    private String groupName;
    private String pinYinName;
    private int selectCount;
    /**
     * Not read by the Parcel constructor and not written by writeToParcel. A rebuilt copy gets the
     * initializer's true whatever the sender held, because field initializers run before the
     * constructor body.
     */
    private boolean isExpand = true;// 是否展开（默认展开）

    /**
     * isSelected is an int and selectCount a separate counter. Nothing in this class derives
     * either one from the other or from subList.
     */
    private int isSelected;
    private int carCount;
    private List<SubList> subList;

    public HomeGroupBean() {
    }

    protected HomeGroupBean(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        groupName = in.readString();
        pinYinName = in.readString();
        selectCount = in.readInt();
        isSelected = in.readInt();
        carCount = in.readInt();
        // Read last, after carCount, because writeToParcel writes the typed list last. A null list
        // comes back as null.
        subList = in.createTypedArrayList(SubList.CREATOR);
    }

    public static final Creator<HomeGroupBean> CREATOR = new Creator<HomeGroupBean>() {
        @Override
        public HomeGroupBean createFromParcel(Parcel in) {
            return new HomeGroupBean(in);
        }

        @Override
        public HomeGroupBean[] newArray(int size) {
            return new HomeGroupBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeString(groupName);
        dest.writeString(pinYinName);
        dest.writeInt(selectCount);
        dest.writeInt(isSelected);
        dest.writeInt(carCount);
        dest.writeTypedList(subList);
    }


    /**
     * A child entry of a group. It repeats several of the parent's fields, but its own subList is
     * an untyped Object.
     */
    public static class SubList implements Parcelable {

        private int id;
        private int status;
        private String groupName;

        private int isSelected;
        private int carCount;
        /**
         * Object-typed and not included in the parcel, so after a round trip it is null.
         */
        private Object subList;
        private String pinYinName;
        /**
         * Also not parceled, so a rebuilt copy has isChecked false whatever the sender held.
         */
        private boolean isChecked;

        public SubList() {
        }

        /**
         * Reads six fields in writeToParcel's order: id, status, groupName, isSelected, carCount,
         * pinYinName. subList and isChecked keep their defaults.
         */
        protected SubList(Parcel in) {
            id = in.readInt();
            status = in.readInt();
            groupName = in.readString();
            isSelected = in.readInt();
            carCount = in.readInt();
            pinYinName = in.readString();
        }

        public static final Creator<SubList> CREATOR = new Creator<SubList>() {
            @Override
            public SubList createFromParcel(Parcel in) {
                return new SubList(in);
            }

            @Override
            public SubList[] newArray(int size) {
                return new SubList[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public int getCarCount() {
            return carCount;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }

        public Object getSubList() {
            return subList;
        }

        public void setSubList(Object subList) {
            this.subList = subList;
        }

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same six fields in the same order. Any field added here needs a matching read
         * at the same position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(status);
            dest.writeString(groupName);
            dest.writeInt(isSelected);
            dest.writeInt(carCount);
            dest.writeString(pinYinName);
        }
    }
}
