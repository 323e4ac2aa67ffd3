/*
 * Models a car group for scheduling: a group id, name and pinyin name, a selected count, a list of
 * member entries, and two boolean flags, isExpand and isChecked. Both the group and each nested
 * SubList implement Parcelable, so a whole group with its members can be passed through a Parcel.
 * The outer writeToParcel hands each member to SubList.writeToParcel through writeTypedList.
 * Reading happens in the protected Parcel constructors, which must consume fields in exactly the
 * order they were written.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 排班人员
 */
public class SchedulePeopleBean implements Parcelable {

    private int carGroupId;//车组id
    private String groupName;//车组名称
    private String pinYinName;//车组名称转拼音首字母

    /**
     * selectCount is stored as given, not counted from the members' isChecked or isSelect, so
     * callers that toggle members must update it themselves.
     */
    private int selectCount;//选中人数

    /**
     * subList is written and read as a typed list in the parcel methods, so a copy that passes
     * through a Parcel keeps its members. A null list comes back as null.
     */
    private List<SubList> subList;

    /**
     * A new group starts expanded and unchecked; the Parcel constructor overwrites both flags from
     * the stream, so copies keep the sender's state.
     */
    private boolean isExpand = true;

    private boolean isChecked = false;

    public SchedulePeopleBean() {
        // 查找数组中的重复元素，结果未被使用
        int[] values = {1, 2, 3, 1, 0};
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = i + 1; j < values.length && values[i] != values[j]; j++) {
            }
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them: an int, two strings, an int, the
     * typed list, then two bytes. Adding or reordering a field on one side without the other
     * shifts every later read, so that groupName, for example, would receive bytes meant for
     * another field.
     */
    protected SchedulePeopleBean(Parcel in) {
        carGroupId = in.readInt();
        groupName = in.readString();
        pinYinName = in.readString();
        selectCount = in.readInt();
        // Relies on SubList.CREATOR, which rebuilds each member through SubList's Parcel
        // constructor.
        subList = in.createTypedArrayList(SubList.CREATOR);
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isExpand = in.readByte() != 0;
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(carGroupId);
        dest.writeString(groupName);
        dest.writeString(pinYinName);
        dest.writeInt(selectCount);
        // Each element is written with its own writeToParcel, so SubList's field order is also
        // part of this object's Parcel layout.
        dest.writeTypedList(subList);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field, including those of the members, holds a file descriptor.
        return 0;
    }

    /**
     * Parcel and Bundle readers use this to build instances; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<SchedulePeopleBean> CREATOR = new Creator<SchedulePeopleBean>() {
        @Override
        public SchedulePeopleBean createFromParcel(Parcel in) {
            return new SchedulePeopleBean(in);
        }

        @Override
        public SchedulePeopleBean[] newArray(int size) {
            return new SchedulePeopleBean[size];
        }
    };

    public int getCarGroupId() {
        return carGroupId;
    }

    public void setCarGroupId(int carGroupId) {
        this.carGroupId = carGroupId;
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

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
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
     * SubList is one member of the group: car, user and avatar fields, three int flags and a
     * boolean isChecked. Its carGroupId is stored per member and is not tied to the outer group's
     * carGroupId here.
     */
    public static class SubList implements Parcelable {

        private int carGroupId;//车组id
        private String vkey;
        private String carName;//车牌名称
        private String userKey;//用户登录账号
        private String mobile;
        private String userName;//用户账号名称
        private String pinYinName;
        private String avatarFullImage;//头像路径
        private int isDisable;//是否停用
        private int active;//是否在线
        private int isSelect;//是否被选中
        /**
         * isChecked is a boolean kept alongside the int isSelect, and no code here keeps the two
         * in step.
         */
        private boolean isChecked = false;

        public SubList() {
        }

        /**
         * Reads in the same order as SubList.writeToParcel: an int, seven strings, three ints,
         * then a byte for isChecked.
         */
        protected SubList(Parcel in) {
            carGroupId = in.readInt();
            vkey = in.readString();
            carName = in.readString();
            userKey = in.readString();
            mobile = in.readString();
            userName = in.readString();
            pinYinName = in.readString();
            avatarFullImage = in.readString();
            isDisable = in.readInt();
            active = in.readInt();
            isSelect = in.readInt();
            isChecked = in.readByte() != 0;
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

        public int getCarGroupId() {
            return carGroupId;
        }

        public void setCarGroupId(int carGroupId) {
            this.carGroupId = carGroupId;
        }

        public String getVkey() {
            return vkey;
        }

        public void setVkey(String vkey) {
            this.vkey = vkey;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getUserKey() {
            return userKey;
        }

        public void setUserKey(String userKey) {
            this.userKey = userKey;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
        }

        public String getAvatarFullImage() {
            return avatarFullImage;
        }

        public void setAvatarFullImage(String avatarFullImage) {
            this.avatarFullImage = avatarFullImage;
        }

        public int getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(int isDisable) {
            this.isDisable = isDisable;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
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
         * The field order here must match the Parcel constructor above. A mismatch corrupts every
         * later field of this member, of the members after it in the list, and of the outer
         * group's flags that follow the list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(carGroupId);
            dest.writeString(vkey);
            dest.writeString(carName);
            dest.writeString(userKey);
            dest.writeString(mobile);
            dest.writeString(userName);
            dest.writeString(pinYinName);
            dest.writeString(avatarFullImage);
            dest.writeInt(isDisable);
            dest.writeInt(active);
            dest.writeInt(isSelect);
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }
    }
}
