/*
 * Carries one scheduling record: a fence-based loading point with an address and coordinates,
 * required and completed counts, several time strings, status values, a cancel reason and a
 * creator. It implements Parcelable so a record can be passed through a Parcel, and writeToParcel
 * and the protected Parcel constructor must handle all 23 fields in the same order with the same
 * types. The no-argument constructor leaves every field at its default: 0, 0.0 or null.
 */
package brameTra.fix.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SchedulingBean implements Parcelable {

    private int id;//排班记录id
    private int fenceId;//装地点id/地理围栏id
    private String fenceName;//装地点名称
    private String fenceAddress;//装货地点所在地址
    private double lat;//纬度
    private double lng;//经度
    /**
     * orderQuantity is an int but orderNum is a String, so any arithmetic between the two needs
     * orderNum parsed first; nothing in this class does that.
     */
    private int orderQuantity;//要求车数
    private String orderNum;//已派单数量
    /**
     * The five time fields are plain Strings; this class neither parses them nor checks that
     * startTime comes before endTime.
     */
    private String startTime;//有效时段 -开始时间
    private String endTime;//有效时段 -结束时间
    private String completeTime;//时限（指完成的时间）
    private String orderTime;//定时接单时间
    private String estimateTime;//预计完成时间
    private int completeNum;//完成车数
    private String taskDetail;
    private int status;//状态
    /**
     * isManual is a String while isDelay is an int, so callers test the two flags in different
     * ways; both values pass through unchanged.
     */
    private String isManual;//是否手动排班
    private int isDelay;//是否延期
    /**
     * statusStr is kept separately from the int status and is not derived from it here.
     */
    private String statusStr;//任务单的状态
    private String cancelReason;//取消原因
    private String createUserName;//创建者账号名称
    private String createTime;
    private String modifyTime;

    public SchedulingBean(){

    }

    /**
     * Reads the 23 fields in write order: two ints, two strings, two doubles, an int, six strings,
     * an int, a string, an int, a string, an int, then five strings. A single mismatch with
     * writeToParcel shifts every later read; for example, reading lat as an int would misplace lng
     * and everything after it.
     */
    protected SchedulingBean(Parcel in) {
        id = in.readInt();
        fenceId = in.readInt();
        fenceName = in.readString();
        fenceAddress = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        orderQuantity = in.readInt();
        orderNum = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        completeTime = in.readString();
        orderTime = in.readString();
        estimateTime = in.readString();
        completeNum = in.readInt();
        taskDetail = in.readString();
        status = in.readInt();
        isManual = in.readString();
        isDelay = in.readInt();
        statusStr = in.readString();
        cancelReason = in.readString();
        createUserName = in.readString();
        createTime = in.readString();
        modifyTime = in.readString();
    }

    /**
     * Lets Parcel readers rebuild a record from the stream through the protected constructor;
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<SchedulingBean> CREATOR = new Creator<SchedulingBean>() {
        @Override
        public SchedulingBean createFromParcel(Parcel in) {
            return new SchedulingBean(in);
        }

        @Override
        public SchedulingBean[] newArray(int size) {
            return new SchedulingBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public String getFenceName() {
        return fenceName;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public String getFenceAddress() {
        return fenceAddress;
    }

    public void setFenceAddress(String fenceAddress) {
        this.fenceAddress = fenceAddress;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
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

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public String getTaskDetail() {
        return taskDetail;
    }

    public void setTaskDetail(String taskDetail) {
        this.taskDetail = taskDetail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIsManual() {
        return isManual;
    }

    public void setIsManual(String isManual) {
        this.isManual = isManual;
    }

    public int getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(int isDelay) {
        this.isDelay = isDelay;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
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

    @Override
    public int describeContents() {
        // Returns 0 because every field is a number or a String, and none is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor, so any new field must
        // be added at the same position in both.
        dest.writeInt(id);
        dest.writeInt(fenceId);
        dest.writeString(fenceName);
        dest.writeString(fenceAddress);
        // Coordinates are written as full doubles, so they come back exactly as sent.
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(orderQuantity);
        dest.writeString(orderNum);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(completeTime);
        dest.writeString(orderTime);
        dest.writeString(estimateTime);
        dest.writeInt(completeNum);
        dest.writeString(taskDetail);
        dest.writeInt(status);
        dest.writeString(isManual);
        dest.writeInt(isDelay);
        dest.writeString(statusStr);
        dest.writeString(cancelReason);
        dest.writeString(createUserName);
        dest.writeString(createTime);
        dest.writeString(modifyTime);
    }
}
