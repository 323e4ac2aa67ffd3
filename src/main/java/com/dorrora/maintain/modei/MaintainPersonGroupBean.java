/*
 * Models a user group for a maintenance person picker, holding group data, an expand flag and a
 * nested list of SubList entries, one per member user. Both the group and SubList implement
 * Android's Parcelable so they can be passed between components. writeToParcel writes each field
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The group writes its member list with writeTypedList and reads it with
 * createTypedArrayList and SubList.CREATOR, so each SubList is flattened inside its parent's
 * parcel.
 */
package com.dorrora.maintain.modei;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MaintainPersonGroupBean implements Parcelable {

    private int authUserGroupId;//	分组id
    private String authName;//分组名称
    private String pinYinName;//	分组名称首字母
    private int userCount;//	分组下用户总count
    private int isSelect;//	分组是否全选 1，是   0，否
    /**
     * Starts true for objects built with the no-argument constructor; the Parcel constructor
     * replaces it with whatever value was written.
     */
    private boolean isExpand = true;
    private List<SubList> subList;


    public MaintainPersonGroupBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one method without the other shifts every later read and yields wrong
     * values or a failure.
     */
    protected MaintainPersonGroupBean(Parcel in) {
        authUserGroupId = in.readInt();
        authName = in.readString();
        pinYinName = in.readString();
        userCount = in.readInt();
        isSelect = in.readInt();
        // The flag travels as a byte rather than a boolean: 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        isExpand = in.readByte() != 0;
        // A null subList written by writeTypedList comes back as null, and an empty list comes
        // back as an empty ArrayList.
        subList = in.createTypedArrayList(SubList.CREATOR);
    }


    public int getAuthUserGroupId() {
        return authUserGroupId;
    }

    public void setAuthUserGroupId(int authUserGroupId) {
        this.authUserGroupId = authUserGroupId;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list are visible here
     * and are what gets written to a parcel.
     */
    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }


    /**
     * This write order is the contract the Parcel constructor depends on; the flags argument is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(authUserGroupId);
        dest.writeString(authName);
        dest.writeString(pinYinName);
        dest.writeInt(userCount);
        dest.writeInt(isSelect);
        // Encodes the boolean as one byte, matching the byte read in the Parcel constructor.
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeTypedList(subList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR; the platform uses it to rebuild instances
     * and to allocate typed arrays.
     */
    public static final Creator<MaintainPersonGroupBean> CREATOR = new Creator<MaintainPersonGroupBean>() {
        @Override
        public MaintainPersonGroupBean createFromParcel(Parcel in) {
            return new MaintainPersonGroupBean(in);
        }

        @Override
        public MaintainPersonGroupBean[] newArray(int size) {
            return new MaintainPersonGroupBean[size];
        }
    };


    /**
     * MaintainPersonGroupBean 二级实体类
     */
    public static class SubList implements Parcelable {

        private int id;// 用户id
        private int authUserGroupId;// 用户分组id
        private String userKey;// 用户key
        private String mobile;// 手机号码
        private String userMasterName;// 父名称
        private String userName;// 账户名称
        private String pinYinName;// 用户名称首字母
        private String avatarFullImage;// 用户头像
        /**
         * carGroupId, status and active are carried through the parcel but are given no meaning
         * anywhere in this class; each reads as 0 until set.
         */
        private int carGroupId;
        private int status;
        private int active;
        private String carGroupName;
        private int isSelect;//	当前分组#车组下车辆是否全选 1，是   0，否

        public SubList() {
        }

        /**
         * Reads the thirteen fields in the same order SubList.writeToParcel writes them, so the
         * two methods must change together.
         */
        protected SubList(Parcel in) {
            id = in.readInt();
            authUserGroupId = in.readInt();
            userKey = in.readString();
            mobile = in.readString();
            userMasterName = in.readString();
            userName = in.readString();
            pinYinName = in.readString();
            avatarFullImage = in.readString();
            carGroupId = in.readInt();
            status = in.readInt();
            active = in.readInt();
            carGroupName = in.readString();
            isSelect = in.readInt();
        }

        /**
         * Used by the parent's createTypedArrayList to rebuild each member from the shared parcel.
         */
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

        public int getAuthUserGroupId() {
            return authUserGroupId;
        }

        public void setAuthUserGroupId(int authUserGroupId) {
            this.authUserGroupId = authUserGroupId;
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

        public String getUserMasterName() {
            return userMasterName;
        }

        public void setUserMasterName(String userMasterName) {
            this.userMasterName = userMasterName;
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

        public int getCarGroupId() {
            return carGroupId;
        }

        public void setCarGroupId(int carGroupId) {
            this.carGroupId = carGroupId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getCarGroupName() {
            return carGroupName;
        }

        public void setCarGroupName(String carGroupName) {
            this.carGroupName = carGroupName;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields in the order the SubList Parcel constructor reads them; string fields
         * may be null and are read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(authUserGroupId);
            dest.writeString(userKey);
            dest.writeString(mobile);
            dest.writeString(userMasterName);
            dest.writeString(userName);
            dest.writeString(pinYinName);
            dest.writeString(avatarFullImage);
            dest.writeInt(carGroupId);
            dest.writeInt(status);
            dest.writeInt(active);
            dest.writeString(carGroupName);
            dest.writeInt(isSelect);
        }
    }
}
