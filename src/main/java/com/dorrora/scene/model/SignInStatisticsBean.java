/*
 * Holds one sign-in record as plain mutable state. Each field has a getter and setter that store
 * and return the value unchanged, with no validation, parsing or derived values. Strings and boxed
 * fields stay null, and primitive fields stay 0, until set. The same field set appears in
 * SignRecordBean.Info, which can also be parceled. Neither class converts to the other, so the two
 * field lists are kept in step by hand.
 */
package com.dorrora.scene.model;

public class SignInStatisticsBean {

    private int id;
    private String companyKey;
    private String userKey;
    private String carNum;
    private String userName;
    private int shiftId;
    private String shiftTitle;
    /**
     * Dates and times are kept as the raw strings given. Nothing here parses them or checks their
     * format.
     */
    private String signDate;
    private String signInTime;
    private String signOutTime;
    /**
     * lat/lng and latOut/lngOut are two independent coordinate pairs. They are primitive doubles,
     * so an unset position reads as 0.0 rather than null and cannot be told apart from a real zero
     * coordinate.
     */
    private double lat;
    private double lng;
    private double latOut;
    private double lngOut;
    private String signRemark;
    private int status;
    private String signInPark;
    private String signOutPark;
    /**
     * isIn, isForced, isShowRepair and isCheck are ints rather than booleans, so any integer can
     * be stored, and each starts at 0.
     */
    private int isIn;
    //打卡类型
    private int type;
    private int isForced;
    /**
     * abNormalCount and normalCount are separate counters; nothing here keeps them consistent with
     * each other.
     */
    private int abNormalCount;

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public int getAbNormalCount() {
        return abNormalCount;
    }

    public void setAbNormalCount(int abNormalCount) {
        this.abNormalCount = abNormalCount;
    }

    private int normalCount;

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }

    private String vkey;
    /**
     * 开始打卡点
     */
    private Integer inFenceIcon;

    /**
     * The icon fields are boxed Integers, so they stay null until set. Unboxing a null result from
     * the getter into an int throws NullPointerException.
     */
    public Integer getInFenceIcon() {
        return inFenceIcon;
    }

    public void setInFenceIcon(Integer inFenceIcon) {
        this.inFenceIcon = inFenceIcon;
    }

    public Integer getOutFenceIcon() {
        return outFenceIcon;
    }

    public void setOutFenceIcon(Integer outFenceIcon) {
        this.outFenceIcon = outFenceIcon;
    }

    /**
     * 结束打卡点
     */
    private Integer outFenceIcon;


    /**
     * workTimes is a boxed Integer that may be null, and workTimesCn is a separate string. Setting
     * one never updates the other.
     */
    private Integer workTimes;
    private String workTimesCn;
    /**
     * mil is a double and km is a string, stored independently with no conversion between them.
     */
    private double mil;
    private String km;
    //是否显示补录按钮
    private int isShowRepair;
    private int isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getShiftId() {
        return shiftId;
    }

    public void setShiftId(int shiftId) {
        this.shiftId = shiftId;
    }

    public String getShiftTitle() {
        return shiftTitle;
    }

    public void setShiftTitle(String shiftTitle) {
        this.shiftTitle = shiftTitle;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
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

    public double getLatOut() {
        return latOut;
    }

    public void setLatOut(double latOut) {
        this.latOut = latOut;
    }

    public double getLngOut() {
        return lngOut;
    }

    public void setLngOut(double lngOut) {
        this.lngOut = lngOut;
    }

    public String getSignRemark() {
        return signRemark;
    }

    public void setSignRemark(String signRemark) {
        this.signRemark = signRemark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSignInPark() {
        return signInPark;
    }

    public void setSignInPark(String signInPark) {
        this.signInPark = signInPark;
    }

    public String getSignOutPark() {
        return signOutPark;
    }

    public void setSignOutPark(String signOutPark) {
        this.signOutPark = signOutPark;
    }

    public int getIsIn() {
        return isIn;
    }

    public void setIsIn(int isIn) {
        this.isIn = isIn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsForced() {
        return isForced;
    }

    public void setIsForced(int isForced) {
        this.isForced = isForced;
    }

    public Integer getWorkTimes() {
        return workTimes;
    }

    public void setWorkTimes(Integer workTimes) {
        this.workTimes = workTimes;
    }

    public String getWorkTimesCn() {
        return workTimesCn;
    }

    public void setWorkTimesCn(String workTimesCn) {
        this.workTimesCn = workTimesCn;
    }

    public double getMil() {
        return mil;
    }

    public void setMil(double mil) {
        this.mil = mil;
    }

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public int getIsShowRepair() {
        return isShowRepair;
    }

    public void setIsShowRepair(int isShowRepair) {
        this.isShowRepair = isShowRepair;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
