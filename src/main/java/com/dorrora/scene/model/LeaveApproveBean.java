/*
 * Holds one leave request with its type, time range, requester and approver keys and names,
 * reasons, proof, status and display labels, and lets it pass between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must change
 * together. The empty constructor and setters serve code that builds or fills an instance
 * directly.
 */
package com.dorrora.scene.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaveApproveBean implements Parcelable {

    /**
     * id : 103
     * leaveType : 1
     * startTime : 2019-11-06 09:00
     * endTime : 2019-11-06 18:00
     * requesterUserKey :
     * requesterName :
     * approverUserKey :
     * approverName :
     * leaveReason :
     * rejectReason :
     * cancelReason :
     * leaveProof : aaa,bbb
     * leaveTime : 1.0天
     * avatarFullImage :
     * status : 0
     * createTime : 2019-11-04 16:35
     * modifyTime : 2019-11-04 16:34
     * leaveTypeStr : 事假
     * fromType : 0
     * toType : 0
     * dateType : 1
     * calculationType : 2
     * calculationTypeStr : 按小时计算
     */

    private int id;
    /**
     * leaveType and status, like fromType, toType, dateType and calculationType, are bare int
     * codes; the readable text for two of them travels separately in leaveTypeStr and
     * calculationTypeStr, and nothing here keeps a code and its text in step.
     */
    private int leaveType;
    private String startTime;
    private String endTime;
    private String requesterUserKey;
    private String requesterName;
    private String approverUserKey;
    private String approverName;
    private String leaveReason;
    private String rejectReason;
    private String cancelReason;
    /**
     * Kept as one string; the sample "aaa,bbb" holds two comma-separated parts, and nothing here
     * splits them.
     */
    private String leaveProof;
    /**
     * Display text with its unit attached, as in the sample "1.0天", not a number.
     */
    private String leaveTime;
    private String avatarFullImage;
    private int status;
    private String createTime;
    private String modifyTime;
    private String leaveTypeStr;
    private int fromType;
    private int toType;
    private int dateType;
    private int calculationType;
    private String calculationTypeStr;

    /**
     * Leaves every int at 0 and every String at null until setters or a mapper fill them.
     */
    public LeaveApproveBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, twelve strings, status, three
     * strings, four ints, one string. Parcel data carries no field names, so a read out of order
     * or a skipped field shifts every later value.
     */
    protected LeaveApproveBean(Parcel in) {
        id = in.readInt();
        leaveType = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        requesterUserKey = in.readString();
        requesterName = in.readString();
        approverUserKey = in.readString();
        approverName = in.readString();
        leaveReason = in.readString();
        rejectReason = in.readString();
        cancelReason = in.readString();
        leaveProof = in.readString();
        leaveTime = in.readString();
        avatarFullImage = in.readString();
        // status is an int between string fields; reading it as a string here would misalign every
        // following read, so that createTime, for example, would receive the wrong slot.
        status = in.readInt();
        createTime = in.readString();
        modifyTime = in.readString();
        leaveTypeStr = in.readString();
        fromType = in.readInt();
        toType = in.readInt();
        dateType = in.readInt();
        calculationType = in.readInt();
        calculationTypeStr = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel, including arrays of them;
     * it must be public, static and named CREATOR.
     */
    public static final Creator<LeaveApproveBean> CREATOR = new Creator<LeaveApproveBean>() {
        @Override
        public LeaveApproveBean createFromParcel(Parcel in) {
            return new LeaveApproveBean(in);
        }

        @Override
        public LeaveApproveBean[] newArray(int size) {
            return new LeaveApproveBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getLeaveProof() {
        return leaveProof;
    }

    public void setLeaveProof(String leaveProof) {
        this.leaveProof = leaveProof;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getAvatarFullImage() {
        return avatarFullImage;
    }

    public void setAvatarFullImage(String avatarFullImage) {
        this.avatarFullImage = avatarFullImage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getLeaveTypeStr() {
        return leaveTypeStr;
    }

    public void setLeaveTypeStr(String leaveTypeStr) {
        this.leaveTypeStr = leaveTypeStr;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    public int getDateType() {
        return dateType;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public int getCalculationType() {
        return calculationType;
    }

    public void setCalculationType(int calculationType) {
        this.calculationType = calculationType;
    }

    public String getCalculationTypeStr() {
        return calculationTypeStr;
    }

    public void setCalculationTypeStr(String calculationTypeStr) {
        this.calculationTypeStr = calculationTypeStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads against; a new field
        // goes at the same position in both.
        dest.writeInt(id);
        dest.writeInt(leaveType);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(requesterUserKey);
        dest.writeString(requesterName);
        dest.writeString(approverUserKey);
        dest.writeString(approverName);
        dest.writeString(leaveReason);
        dest.writeString(rejectReason);
        dest.writeString(cancelReason);
        dest.writeString(leaveProof);
        dest.writeString(leaveTime);
        dest.writeString(avatarFullImage);
        dest.writeInt(status);
        dest.writeString(createTime);
        dest.writeString(modifyTime);
        dest.writeString(leaveTypeStr);
        dest.writeInt(fromType);
        dest.writeInt(toType);
        dest.writeInt(dateType);
        dest.writeInt(calculationType);
        dest.writeString(calculationTypeStr);
    }
}
