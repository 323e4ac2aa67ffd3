/*
 * Holds one problem-vehicle history record and lets it travel between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence, so the two lists of calls have
 * to stay in step. The remaining members are plain getters and setters with no checks. The int
 * fields start at 0, and the strings and lists start at null until they are set.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProblemVehicleHistoryBean implements Parcelable {
    private int id;
    private String vkey;
    private String carNum;
    private String faultTypeStr;
    private int repairCount;
    private String statusStr;
    private String createUserName;
    private String handleUserName;
    private String createTime;
    /**
     * May be null. writeStringList and createStringArrayList carry a null list through a parcel as
     * null, so readers of the rebuilt bean must still expect null.
     */
    private List<String> imageList;
    private List<String> repairImageList;
    private String expectFinishTime;
    private String handleTime;
    /**
     * responseHour, handleHour and allHour are kept as text, so nothing here adds them up or
     * checks that allHour matches the other two.
     */
    private String responseHour;
    private String handleHour;
    private String allHour;
    private String finishTime;
    /**
     * The int status and the text statusStr are set and parcelled independently, and no code here
     * keeps the two consistent.
     */
    private int status;
    private String remark;
    private String claimRemark;
    private int warrantyStatus;
    private int expendLogCount;

    /**
     * Leaves every field at its default so the caller can fill it through the setters.
     */
    public ProblemVehicleHistoryBean() {

    }

    /**
     * The parcel carries no field names, only values in sequence. Adding, dropping or moving one
     * read without the matching write in writeToParcel makes every later read land in the wrong
     * field, for example a string read from where an int was written.
     */
    protected ProblemVehicleHistoryBean(Parcel in) {
        id = in.readInt();
        vkey = in.readString();
        carNum = in.readString();
        faultTypeStr = in.readString();
        repairCount = in.readInt();
        statusStr = in.readString();
        createUserName = in.readString();
        handleUserName = in.readString();
        createTime = in.readString();
        // Returns a new ArrayList built from the parcel, or null when a null list was written. The
        // two lists are read in the same order in which they were written.
        imageList = in.createStringArrayList();
        repairImageList = in.createStringArrayList();
        expectFinishTime = in.readString();
        handleTime = in.readString();
        responseHour = in.readString();
        handleHour = in.readString();
        allHour = in.readString();
        finishTime = in.readString();
        status = in.readInt();
        remark = in.readString();
        claimRemark = in.readString();
        warrantyStatus = in.readInt();
        expendLogCount = in.readInt();
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public, static and
     * final and must be named CREATOR.
     */
    public static final Creator<ProblemVehicleHistoryBean> CREATOR = new Creator<ProblemVehicleHistoryBean>() {
        @Override
        public ProblemVehicleHistoryBean createFromParcel(Parcel in) {
            return new ProblemVehicleHistoryBean(in);
        }

        @Override
        public ProblemVehicleHistoryBean[] newArray(int size) {
            // Allocates an array of nulls of the requested length, used when a whole array of
            // these beans is unparcelled.
            return new ProblemVehicleHistoryBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getFaultTypeStr() {
        return faultTypeStr;
    }

    public void setFaultTypeStr(String faultTypeStr) {
        this.faultTypeStr = faultTypeStr;
    }

    public int getRepairCount() {
        return repairCount;
    }

    public void setRepairCount(int repairCount) {
        this.repairCount = repairCount;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getHandleUserName() {
        return handleUserName;
    }

    public void setHandleUserName(String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getRepairImageList() {
        return repairImageList;
    }

    public void setRepairImageList(List<String> repairImageList) {
        this.repairImageList = repairImageList;
    }

    public String getExpectFinishTime() {
        return expectFinishTime;
    }

    public void setExpectFinishTime(String expectFinishTime) {
        this.expectFinishTime = expectFinishTime;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getResponseHour() {
        return responseHour;
    }

    public void setResponseHour(String responseHour) {
        this.responseHour = responseHour;
    }

    public String getHandleHour() {
        return handleHour;
    }

    public void setHandleHour(String handleHour) {
        this.handleHour = handleHour;
    }

    public String getAllHour() {
        return allHour;
    }

    public void setAllHour(String allHour) {
        this.allHour = allHour;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getClaimRemark() {
        return claimRemark;
    }

    public void setClaimRemark(String claimRemark) {
        this.claimRemark = claimRemark;
    }

    public int getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setWarrantyStatus(int warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

    public int getExpendLogCount() {
        return expendLogCount;
    }

    public void setExpendLogCount(int expendLogCount) {
        this.expendLogCount = expendLogCount;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is ignored, so the output is the same whether or not the bean is
        // being written as a return value.
        dest.writeInt(id);
        dest.writeString(vkey);
        dest.writeString(carNum);
        dest.writeString(faultTypeStr);
        dest.writeInt(repairCount);
        dest.writeString(statusStr);
        dest.writeString(createUserName);
        dest.writeString(handleUserName);
        dest.writeString(createTime);
        // The lists sit between createTime and expectFinishTime here, matching the read order in
        // the constructor.
        dest.writeStringList(imageList);
        dest.writeStringList(repairImageList);
        dest.writeString(expectFinishTime);
        dest.writeString(handleTime);
        dest.writeString(responseHour);
        dest.writeString(handleHour);
        dest.writeString(allHour);
        dest.writeString(finishTime);
        dest.writeInt(status);
        dest.writeString(remark);
        dest.writeString(claimRemark);
        dest.writeInt(warrantyStatus);
        dest.writeInt(expendLogCount);
    }
}
