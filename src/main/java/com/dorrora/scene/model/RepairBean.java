/*
 * Carries one repair record between Android components as a Parcelable: new and old sign-in and
 * sign-out times, requester and approver details, reason, image, rejection reason, status and the
 * related sign id. The protected Parcel constructor and writeToParcel handle the same twenty
 * fields in the same order, with ints and strings interleaved, and CREATOR links them for the
 * framework. Every field is parceled, so a copy rebuilt from a Parcel matches the sender, and null
 * strings stay null.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RepairBean  implements Parcelable {

    private int id;
    private String signInTime;
    private String signOutTime;
    /**
     * Previous sign-in and sign-out values, held beside the new ones as plain strings; nothing
     * here compares or parses them.
     */
    private String oldSignInTime;
    private String oldSignOutTime;
    /**
     * Requester and approver each come as an int id, a string key and a name; the three are stored
     * independently and not checked against each other.
     */
    private int requester;
    private String requesterUserKey;
    private String requesterName;
    private String avatarFullImage;
    private int approver;
    private String approverUserKey;
    private String approverName;
    private String repairReason;
    private String repairImg;
    private String rejectReason;
    private String repairTime;
    /**
     * Status codes beyond the four listed are stored as is; an unset value reads 0, which is none
     * of them.
     */
    private int status;//1是2否3审批中4撤回
    private int signId;
    private String createTime;
    private String modifyTime;

    /**
     * The only declared constructor, so every instance is built from a Parcel. It reads the twenty
     * values in writeToParcel's order; adding a field to one method and not the other shifts every
     * later value into the wrong field.
     */
    protected RepairBean(Parcel in) {
        id = in.readInt();
        signInTime = in.readString();
        signOutTime = in.readString();
        oldSignInTime = in.readString();
        oldSignOutTime = in.readString();
        requester = in.readInt();
        requesterUserKey = in.readString();
        requesterName = in.readString();
        avatarFullImage = in.readString();
        approver = in.readInt();
        approverUserKey = in.readString();
        approverName = in.readString();
        repairReason = in.readString();
        repairImg = in.readString();
        rejectReason = in.readString();
        repairTime = in.readString();
        status = in.readInt();
        signId = in.readInt();
        createTime = in.readString();
        modifyTime = in.readString();
    }

    /**
     * Entry point the framework uses to rebuild instances; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<RepairBean> CREATOR = new Creator<RepairBean>() {
        @Override
        public RepairBean createFromParcel(Parcel in) {
            return new RepairBean(in);
        }

        @Override
        public RepairBean[] newArray(int size) {
            return new RepairBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public String getOldSignInTime() {
        return oldSignInTime;
    }

    public void setOldSignInTime(String oldSignInTime) {
        this.oldSignInTime = oldSignInTime;
    }

    public String getOldSignOutTime() {
        return oldSignOutTime;
    }

    public void setOldSignOutTime(String oldSignOutTime) {
        this.oldSignOutTime = oldSignOutTime;
    }

    public int getRequester() {
        return requester;
    }

    public void setRequester(int requester) {
        this.requester = requester;
    }

    public String getRequesterUserKey() {
        return requesterUserKey;
    }

    public void setRequesterUserKey(String requesterUserKey) {
        this.requesterUserKey = requesterUserKey;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public void setRequesterName(String requesterName) {
        this.requesterName = requesterName;
    }

    public String getAvatarFullImage() {
        return avatarFullImage;
    }

    public void setAvatarFullImage(String avatarFullImage) {
        this.avatarFullImage = avatarFullImage;
    }

    public int getApprover() {
        return approver;
    }

    public void setApprover(int approver) {
        this.approver = approver;
    }

    public String getApproverUserKey() {
        return approverUserKey;
    }

    public void setApproverUserKey(String approverUserKey) {
        this.approverUserKey = approverUserKey;
    }

    public String getApproverName() {
        return approverName;
    }

    public void setApproverName(String approverName) {
        this.approverName = approverName;
    }

    public String getRepairReason() {
        return repairReason;
    }

    public void setRepairReason(String repairReason) {
        this.repairReason = repairReason;
    }

    public String getRepairImg() {
        return repairImg;
    }

    public void setRepairImg(String repairImg) {
        this.repairImg = repairImg;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(String repairTime) {
        this.repairTime = repairTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSignId() {
        return signId;
    }

    public void setSignId(int signId) {
        this.signId = signId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * Field order here is the wire format, id first and modifyTime last, matching the constructor
     * line for line.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(signInTime);
        dest.writeString(signOutTime);
        dest.writeString(oldSignInTime);
        dest.writeString(oldSignOutTime);
        dest.writeInt(requester);
        dest.writeString(requesterUserKey);
        dest.writeString(requesterName);
        dest.writeString(avatarFullImage);
        dest.writeInt(approver);
        dest.writeString(approverUserKey);
        dest.writeString(approverName);
        dest.writeString(repairReason);
        dest.writeString(repairImg);
        dest.writeString(rejectReason);
        dest.writeString(repairTime);
        dest.writeInt(status);
        dest.writeInt(signId);
        dest.writeString(createTime);
        dest.writeString(modifyTime);
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }
}
