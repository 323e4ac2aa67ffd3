/*
 * Holds a group record (id, name, counts, selection and expand flags) together with a nested list
 * of member records, and lets both travel between Android components as Parcelables. Each class
 * writes its fields in writeToParcel and reads them back, in exactly the same order, in its
 * protected Parcel constructor; the matching CREATOR calls that constructor. The group writes its
 * member list with writeTypedList and reads it back with createTypedArrayList through
 * SubList.CREATOR, so the two classes must stay in step. The plain getters and setters carry no
 * logic beyond storing values.
 */
package com.dorrora.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApproverBean implements Parcelable {
    private int authUserGroupId;
    private String authName;
    private int userCount;
    /**
     * Parcelled as an int, separately from the boolean isChecked; the two are independent fields
     * and neither is derived from the other.
     */
    private int isSelect;
    private String pinYinName;
    /**
     * Starts as true only for objects built with the no-arg constructor; the Parcel constructor
     * overwrites it with whatever byte was written, so a parcelled false stays false.
     */
    private boolean isExpand = true;
    private boolean isChecked;
    /**
     * May be null; writeTypedList records a null list as a marker and createTypedArrayList turns
     * that marker back into null, so null survives a round trip as null and not as an empty list.
     */
    private List<SubList> subList;
    private int carCount;

    public ApproverBean() {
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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    public void setSubList(List<SubList> subList) {
        this.subList = subList;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    /**
     * Parcel data carries no field names, so these reads must follow writeToParcel position by
     * position; swapping two reads of the same type silently swaps their values, and a read of a
     * different type shifts every field after it.
     */
    protected ApproverBean(Parcel in) {
        authUserGroupId = in.readInt();
        authName = in.readString();
        pinYinName = in.readString();
        userCount = in.readInt();
        isSelect = in.readInt();
        // Each boolean is one byte, 1 for true and 0 for false; any nonzero byte is read back as
        // true.
        isExpand = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        // Rebuilds each element through SubList.CREATOR; this pairs with the writeTypedList call
        // in writeToParcel and must stay between the isChecked byte and carCount.
        subList = in.createTypedArrayList(SubList.CREATOR);
        carCount = in.readInt();
    }

    /**
     * Android finds a Parcelable's factory through a public static field named CREATOR, so this
     * field must keep that exact name and modifiers.
     */
    public static final Creator<ApproverBean> CREATOR = new Creator<ApproverBean>() {
        @Override
        public ApproverBean createFromParcel(Parcel in) {
            return new ApproverBean(in);
        }

        @Override
        public ApproverBean[] newArray(int size) {
            return new ApproverBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: authUserGroupId, authName, pinYinName, userCount, isSelect, isExpand,
        // isChecked, subList, carCount; a new field has to be added here and in the Parcel
        // constructor at the same position.
        dest.writeInt(authUserGroupId);
        dest.writeString(authName);
        dest.writeString(pinYinName);
        dest.writeInt(userCount);
        dest.writeInt(isSelect);
        dest.writeByte((byte) (isExpand ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeTypedList(subList);
        dest.writeInt(carCount);
    }

    /**
     * One member of the group list, parcelled on its own through its own CREATOR, whether it
     * travels inside ApproverBean or alone.
     */
    public static class SubList implements Parcelable {
        private int id;
        private int authUserGroupId;
        private int status;
        private int active;
        private String userKey;
        private String mobile;
        private String userName;
        private String userMasterName;
        private String carGroupName;
        private String avatarFullImage;
        private int carGroupId;
        private String pinYinName;
        private int isSelect;
        private boolean isChecked;

        public SubList() {

        }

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

        public String getUserMasterName() {
            return userMasterName;
        }

        public void setUserMasterName(String userMasterName) {
            this.userMasterName = userMasterName;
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

        public String getPinYinName() {
            return pinYinName;
        }

        public void setPinYinName(String pinYinName) {
            this.pinYinName = pinYinName;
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

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * The read order differs from the field declaration order (for example userMasterName
         * comes before userName, and status and active come after carGroupId); only the match with
         * writeToParcel below matters, not the order of the fields.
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
            // As in the outer class, the boolean is a single byte and any nonzero value reads as
            // true.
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

        @Override
        public int describeContents() {
            return 0;
        }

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
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }
    }

}
