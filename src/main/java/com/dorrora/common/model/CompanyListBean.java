/*
 * Holds one company record as a flat set of fields, each read and written through its own getter
 * and setter with no checks, conversion or side effects. Numeric codes and flags are plain ints,
 * times are kept as strings, and three fields are typed Object, so the class sets no range, format
 * or null rules of its own. The one value that sits apart from the record data is isSelected. It
 * starts false and changes only through setSelected.
 */
package com.dorrora.common.model;

public class CompanyListBean{

    /**
     * Zero until set, since int fields default to 0, so a record whose setter was never called
     * looks the same as one set to 0.
     */
    private int companyId;
    private String companyKey;
    /**
     * A plain count; nothing here ties it to any list held elsewhere, and negative values are not
     * rejected.
     */
    private int carBindGpsQty;
    private String mobile;
    private String company;
    private String address;
    private String tel;
    /**
     * Any int is accepted here and in the other code fields such as accountType, isDist, isEndUser
     * and companyType; this class gives no meaning to particular values.
     */
    private int status;
    private int createUserId;
    private int masterUserId;
    /**
     * Stored as text exactly as given; nothing here parses or compares it, so sorting or date
     * arithmetic must convert it first.
     */
    private String createTime;
    private String modifyTime;
    private int workHourSet;
    private int accountType;
    private int isDist;
    /**
     * distPid, distPidKey and distPidName are set independently, so nothing here keeps the numeric
     * id, the key and the name consistent with one another.
     */
    private int distPid;
    private String distPidKey;
    private int isEndUser;
    /**
     * Typed Object, as are limitParkingSign and gpsDup, so any value or null can be stored, and a
     * caller must check the runtime type before casting what the getter returns.
     */
    private Object limitShiftManageSign;
    private Object limitParkingSign;
    private int workTask;
    private String workTaskTime;
    private int titleLocked;
    /**
     * loadingTime and unloadingTime are bare ints whose unit this class does not fix.
     */
    private int loadingTime;
    private int unloadingTime;
    private int defaultUnit;
    private int companyType;
    private String carRemarkTitle;
    /**
     * tfKey, tfUrl, tfSwitch, tfType, tfPort and tfStatus are separate fields with no link
     * enforced between them; for example, tfSwitch can be set to 1 while tfUrl is still null.
     */
    private String tfKey;
    private String tfUrl;
    private int tfSwitch;
    private int tfType;
    private int tfPort;
    private String remark;
    private Object gpsDup;
    private int renewalCall;
    private int fenceLimit;
    private int tfStatus;
    /**
     * Kept as the String handed to setPassword and returned unchanged by getPassword.
     */
    private String password;
    private String distPidName;
    private String userKey;
    private int mongodbSet;
    private String tableSuffix;

    /**
     * Defaults to false. The accessors are named isSelected and setSelected, so the bean property
     * they form is called selected while the field itself is isSelected; code that finds the flag
     * by field name and code that uses the accessors see two different names.
     */
    private boolean isSelected;


    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public int getCarBindGpsQty() {
        return carBindGpsQty;
    }

    public void setCarBindGpsQty(int carBindGpsQty) {
        this.carBindGpsQty = carBindGpsQty;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(int masterUserId) {
        this.masterUserId = masterUserId;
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

    public int getWorkHourSet() {
        return workHourSet;
    }

    public void setWorkHourSet(int workHourSet) {
        this.workHourSet = workHourSet;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getIsDist() {
        return isDist;
    }

    public void setIsDist(int isDist) {
        this.isDist = isDist;
    }

    public int getDistPid() {
        return distPid;
    }

    public void setDistPid(int distPid) {
        this.distPid = distPid;
    }

    public String getDistPidKey() {
        return distPidKey;
    }

    public void setDistPidKey(String distPidKey) {
        this.distPidKey = distPidKey;
    }

    public int getIsEndUser() {
        return isEndUser;
    }

    public void setIsEndUser(int isEndUser) {
        this.isEndUser = isEndUser;
    }

    /**
     * Returns the stored reference as it is, whatever type it was set with, or null if it was
     * never set.
     */
    public Object getLimitShiftManageSign() {
        return limitShiftManageSign;
    }

    public void setLimitShiftManageSign(Object limitShiftManageSign) {
        this.limitShiftManageSign = limitShiftManageSign;
    }

    public Object getLimitParkingSign() {
        return limitParkingSign;
    }

    public void setLimitParkingSign(Object limitParkingSign) {
        this.limitParkingSign = limitParkingSign;
    }

    public int getWorkTask() {
        return workTask;
    }

    public void setWorkTask(int workTask) {
        this.workTask = workTask;
    }

    public String getWorkTaskTime() {
        return workTaskTime;
    }

    public void setWorkTaskTime(String workTaskTime) {
        this.workTaskTime = workTaskTime;
    }

    public int getTitleLocked() {
        return titleLocked;
    }

    public void setTitleLocked(int titleLocked) {
        this.titleLocked = titleLocked;
    }

    public int getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(int loadingTime) {
        this.loadingTime = loadingTime;
    }

    public int getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(int unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public int getDefaultUnit() {
        return defaultUnit;
    }

    public void setDefaultUnit(int defaultUnit) {
        this.defaultUnit = defaultUnit;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getCarRemarkTitle() {
        return carRemarkTitle;
    }

    public void setCarRemarkTitle(String carRemarkTitle) {
        this.carRemarkTitle = carRemarkTitle;
    }

    public String getTfKey() {
        return tfKey;
    }

    public void setTfKey(String tfKey) {
        this.tfKey = tfKey;
    }

    public String getTfUrl() {
        return tfUrl;
    }

    public void setTfUrl(String tfUrl) {
        this.tfUrl = tfUrl;
    }

    public int getTfSwitch() {
        return tfSwitch;
    }

    public void setTfSwitch(int tfSwitch) {
        this.tfSwitch = tfSwitch;
    }

    public int getTfType() {
        return tfType;
    }

    public void setTfType(int tfType) {
        this.tfType = tfType;
    }

    public int getTfPort() {
        return tfPort;
    }

    public void setTfPort(int tfPort) {
        this.tfPort = tfPort;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getGpsDup() {
        return gpsDup;
    }

    public void setGpsDup(Object gpsDup) {
        this.gpsDup = gpsDup;
    }

    public int getRenewalCall() {
        return renewalCall;
    }

    public void setRenewalCall(int renewalCall) {
        this.renewalCall = renewalCall;
    }

    public int getFenceLimit() {
        return fenceLimit;
    }

    public void setFenceLimit(int fenceLimit) {
        this.fenceLimit = fenceLimit;
    }

    public int getTfStatus() {
        return tfStatus;
    }

    public void setTfStatus(int tfStatus) {
        this.tfStatus = tfStatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDistPidName() {
        return distPidName;
    }

    public void setDistPidName(String distPidName) {
        this.distPidName = distPidName;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public int getMongodbSet() {
        return mongodbSet;
    }

    public void setMongodbSet(int mongodbSet) {
        this.mongodbSet = mongodbSet;
    }

    public String getTableSuffix() {
        return tableSuffix;
    }

    public void setTableSuffix(String tableSuffix) {
        this.tableSuffix = tableSuffix;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter is named selected, so the assignment reaches the field isSelected without a
     * this qualifier.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
