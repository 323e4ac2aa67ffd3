/*
 * Parcelable data model of an approval model with a three-level tree: the top object holds its id,
 * name, display text, two key strings and a list of user groups, and each group holds its users.
 * Android rebuilds each level from a Parcel through its CREATOR, which calls the Parcel
 * constructor. writeToParcel and that constructor must handle the same fields in the same order,
 * or values shift into the wrong fields. Nested lists travel through writeTypedList and
 * createTypedArrayList with the next level's CREATOR, and getters and setters hand out and store
 * the list objects themselves.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The public no-argument constructor leaves every field at its default: 0 for the id and null for
 * the strings and the list.
 */
public class ApprovalBatchBean implements Parcelable {
    private int approverModelId;
    private String approverModelName;
    private String approverModelDisplay;
    /**
     * Each element must be a UserInfoList so writeTypedList can parcel it; a null list survives a
     * Parcel round trip as null.
     */
    private List<UserInfoList> userInfoList;
    /**
     * Both key fields are kept as plain strings; nothing here parses or splits them.
     */
    private String userKeys;
    private String defaultUserKeys;

    public ApprovalBatchBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, two strings, a typed list, then two
     * strings.
     */
    protected ApprovalBatchBean(Parcel in) {
        approverModelId = in.readInt();
        approverModelName = in.readString();
        approverModelDisplay = in.readString();
        // createTypedArrayList builds a new list through UserInfoList.CREATOR, or returns null
        // when a null list was written.
        userInfoList = in.createTypedArrayList(UserInfoList.CREATOR);
        userKeys = in.readString();
        defaultUserKeys = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild the object; newArray only sizes an array and
     * fills nothing.
     */
    public static final Creator<ApprovalBatchBean> CREATOR = new Creator<ApprovalBatchBean>() {
        @Override
        public ApprovalBatchBean createFromParcel(Parcel in) {
            return new ApprovalBatchBean(in);
        }

        @Override
        public ApprovalBatchBean[] newArray(int size) {
            return new ApprovalBatchBean[size];
        }
    };

    public int getApproverModelId() {
        return approverModelId;
    }

    public void setApproverModelId(int approverModelId) {
        this.approverModelId = approverModelId;
    }

    public String getApproverModelName() {
        return approverModelName;
    }

    public void setApproverModelName(String approverModelName) {
        this.approverModelName = approverModelName;
    }

    public String getApproverModelDisplay() {
        return approverModelDisplay;
    }

    public void setApproverModelDisplay(String approverModelDisplay) {
        this.approverModelDisplay = approverModelDisplay;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<UserInfoList> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<UserInfoList> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public String getUserKeys() {
        return userKeys;
    }

    public void setUserKeys(String userKeys) {
        this.userKeys = userKeys;
    }

    public String getDefaultUserKeys() {
        return defaultUserKeys;
    }

    public void setDefaultUserKeys(String defaultUserKeys) {
        this.defaultUserKeys = defaultUserKeys;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added here and to the Parcel constructor at the same position.
        dest.writeInt(this.approverModelId);
        dest.writeString(this.approverModelName);
        dest.writeString(this.approverModelDisplay);
        dest.writeTypedList(this.userInfoList);
        dest.writeString(this.userKeys);
        dest.writeString(this.defaultUserKeys);
    }

    /**
     * One user group: id, name, pinyin name, user count, an int select flag, an expand flag and
     * its users.
     */
    public static class UserInfoList implements Parcelable {
        private int authUserGroupId;
        private String authName;
        private String pinYinName;
        private int userCount;
        /**
         * Stored and parcelled as an int; no values are checked here.
         */
        private int isSelect;
        /**
         * Starts true for objects made by the no-argument constructor; a Parcel round trip keeps
         * whatever value was written.
         */
        private boolean isExpand = true;
        private List<SubList> subList;

        public UserInfoList() {
        }

        /**
         * Field order here mirrors writeToParcel below, including the byte used for isExpand.
         */
        protected UserInfoList(Parcel in) {
            authUserGroupId = in.readInt();
            authName = in.readString();
            pinYinName = in.readString();
            userCount = in.readInt();
            isSelect = in.readInt();
            // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
            isExpand = in.readByte() != 0;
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

        public void setSubList(List<SubList> subList) {
            this.subList = subList;
        }

        /**
         * Used by the outer bean's createTypedArrayList to rebuild each group.
         */
        public static final Creator<UserInfoList> CREATOR = new Creator<UserInfoList>() {
            @Override
            public UserInfoList createFromParcel(Parcel in) {
                return new UserInfoList(in);
            }

            @Override
            public UserInfoList[] newArray(int size) {
                return new UserInfoList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.authUserGroupId);
            dest.writeString(this.authName);
            dest.writeString(this.pinYinName);
            dest.writeInt(this.userCount);
            dest.writeInt(this.isSelect);
            dest.writeByte((byte) (this.isExpand ? 1 : 0));
            // Written last, so it is read last in the Parcel constructor.
            dest.writeTypedList(this.subList);
        }

        /**
         * One user inside a group, with ids, a key, contact and name strings, an avatar path, a
         * car group id, status codes and a select flag.
         */
        public static class SubList implements Parcelable {
            private int id;
            private int authUserGroupId;
            private String userKey;
            private String mobile;
            /**
             * Declared as Object; neither this field nor carGroupName is written to or read from a
             * Parcel, so both come back null after a round trip.
             */
            private Object userMasterName;
            private String userName;
            private String pinYinName;
            private String avatarFullImage;
            private int carGroupId;
            private int status;
            private int active;
            private Object carGroupName;
            private int isSelect;

            public SubList() {
            }

            /**
             * Reads eleven fields in writeToParcel's order; userMasterName and carGroupName are
             * skipped on both sides.
             */
            protected SubList(Parcel in) {
                id = in.readInt();
                authUserGroupId = in.readInt();
                userKey = in.readString();
                mobile = in.readString();
                userName = in.readString();
                pinYinName = in.readString();
                avatarFullImage = in.readString();
                carGroupId = in.readInt();
                status = in.readInt();
                active = in.readInt();
                isSelect = in.readInt();
            }

            /**
             * Used by UserInfoList's createTypedArrayList to rebuild each user.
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Two ints, five strings, then four ints, in the same order the Parcel constructor
                // reads them.
                dest.writeInt(this.id);
                dest.writeInt(this.authUserGroupId);
                dest.writeString(this.userKey);
                dest.writeString(this.mobile);
                dest.writeString(this.userName);
                dest.writeString(this.pinYinName);
                dest.writeString(this.avatarFullImage);
                dest.writeInt(this.carGroupId);
                dest.writeInt(this.status);
                dest.writeInt(this.active);
                dest.writeInt(this.isSelect);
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

            /**
             * Returns whatever object was set; the type is left open as Object.
             */
            public Object getUserMasterName() {
                return userMasterName;
            }

            public void setUserMasterName(Object userMasterName) {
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

            public Object getCarGroupName() {
                return carGroupName;
            }

            public void setCarGroupName(Object carGroupName) {
                this.carGroupName = carGroupName;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
