/*
 * Holds one record of company profile and settings values as plain mutable fields, each read and
 * written through its own getter and setter with no checks, conversion or derived values. Nothing
 * is computed inside the class, so a caller always sees exactly what was last set, or the Java
 * default (0 for ints, null for Strings) if that setter never ran. The accessors appear in a
 * different order from the field declarations, so find a field's accessors by name rather than by
 * position.
 */
package brameTra.fix.model;

/**
 * There is no synchronization and no equals or hashCode override, so two beans holding the same
 * values still compare unequal, and a bean shared across threads needs locking by its users.
 */
public class CustomerStoriesDetailBean {

    /**
     * Stored as text with no format or length rule enforced here; null and an empty string are
     * kept as two different values.
     */
    private String companyKey;
    /**
     * A count-like value held as an int; the setter accepts negative values as readily as positive
     * ones, so any range check belongs to the caller.
     */
    private int carBindGpsQty;
    private String mobile;
    private String logo;
    private String company;
    private String address;
    private String tel;
    /**
     * An int code with no listed meanings inside this class; any int is stored exactly as given.
     */
    private int status;
    private int createUserId;
    private int masterUserId;
    /**
     * createTime, modifyTime and modifyOperateTime keep times as Strings, so the class never
     * parses or compares them; sorting by them needs parsing by the caller, because string order
     * matches time order only when both values use the same fixed-width format.
     */
    private String createTime;
    private String modifyTime;
    private String modifyOperateTime;
    private int workHourSet;
    private int accountType;
    /**
     * isDist, isEndUser, isCollect and the other flag-like fields are ints, not booleans, so they
     * can hold values other than 0 and 1, and callers must compare against the exact int they
     * expect.
     */
    private int isDist;
    /**
     * distPid (int) and distPidKey (String) are separate fields with no link kept between them;
     * setting one leaves the other unchanged.
     */
    private int distPid;
    private String distPidKey;
    private int isEndUser;
    private int defaultUnit;
    private int companyType;
    private int limitShiftManageSign;
    private int limitParkingSign;
    private int workTask;
    private int isCollect;
    private String workTaskTime;
    private String carRemarkTitle;
    private int gpsDup;
    private int renewalCall;
    private int fenceLimit;
    /**
     * password and commandPassword are ordinary String fields returned by reference from their
     * getters; passwordSwitch is a separate int that this class never checks when either String is
     * read or set.
     */
    private String password;
    private String commandPassword;
    private int passwordSwitch;
    /**
     * errorValue is a String while differenceValue below is an int; the class does not convert
     * between the two.
     */
    private String errorValue;
    private int customerBase;
    /**
     * Kept as text like the other time fields; nothing here checks whether this time has already
     * passed.
     */
    private String trialExpirationTime;
    private int differenceValue;
    private int autoCloseDevice;
    /**
     * workHourSet and workMinuteSet are independent ints; minutes are never carried into hours, so
     * a stored 90 stays 90 rather than becoming 1 hour and 30.
     */
    private int workMinuteSet;
    private int titleLocked;
    /**
     * loadingTime, unloadingTime, unloadComputeType and defaultUnit also exist with the same types
     * in CustomerStoriesProductDetailBean, so values can be copied field by field between the two
     * beans.
     */
    private int loadingTime;
    private int unloadingTime;
    private int unloadComputeType;

    public String getCompanyKey() {
        return companyKey;
    }

    /**
     * Stores the reference exactly as passed, including null; because String is immutable, the
     * caller cannot alter the stored value afterwards.
     */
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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getModifyOperateTime() {
        return modifyOperateTime;
    }

    public void setModifyOperateTime(String modifyOperateTime) {
        this.modifyOperateTime = modifyOperateTime;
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

    public int getLimitShiftManageSign() {
        return limitShiftManageSign;
    }

    public void setLimitShiftManageSign(int limitShiftManageSign) {
        this.limitShiftManageSign = limitShiftManageSign;
    }

    public int getLimitParkingSign() {
        return limitParkingSign;
    }

    public void setLimitParkingSign(int limitParkingSign) {
        this.limitParkingSign = limitParkingSign;
    }

    public int getWorkTask() {
        return workTask;
    }

    public void setWorkTask(int workTask) {
        this.workTask = workTask;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getWorkTaskTime() {
        return workTaskTime;
    }

    public void setWorkTaskTime(String workTaskTime) {
        this.workTaskTime = workTaskTime;
    }

    /**
     * From here on, accessor order departs from field order: titleLocked, loadingTime and
     * unloadingTime, declared near the end, come before defaultUnit and companyType, which are
     * declared much earlier.
     */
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

    public int getGpsDup() {
        return gpsDup;
    }

    public void setGpsDup(int gpsDup) {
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

    /**
     * Returns the stored String itself; since String is immutable, a caller cannot change the
     * bean's value through the returned reference.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCommandPassword() {
        return commandPassword;
    }

    public void setCommandPassword(String commandPassword) {
        this.commandPassword = commandPassword;
    }

    public int getPasswordSwitch() {
        return passwordSwitch;
    }

    public void setPasswordSwitch(int passwordSwitch) {
        this.passwordSwitch = passwordSwitch;
    }

    public String getErrorValue() {
        return errorValue;
    }

    public void setErrorValue(String errorValue) {
        this.errorValue = errorValue;
    }

    public int getCustomerBase() {
        return customerBase;
    }

    public void setCustomerBase(int customerBase) {
        this.customerBase = customerBase;
    }

    public String getTrialExpirationTime() {
        return trialExpirationTime;
    }

    public void setTrialExpirationTime(String trialExpirationTime) {
        this.trialExpirationTime = trialExpirationTime;
    }

    public int getDifferenceValue() {
        return differenceValue;
    }

    public void setDifferenceValue(int differenceValue) {
        this.differenceValue = differenceValue;
    }

    public int getAutoCloseDevice() {
        return autoCloseDevice;
    }

    public void setAutoCloseDevice(int autoCloseDevice) {
        this.autoCloseDevice = autoCloseDevice;
    }

    public int getWorkMinuteSet() {
        return workMinuteSet;
    }

    public void setWorkMinuteSet(int workMinuteSet) {
        this.workMinuteSet = workMinuteSet;
    }

    /**
     * unloadComputeType is declared as the final field and has the final accessor pair, so the
     * field list and the accessor list both end on the same member.
     */
    public int getUnloadComputeType() {
        return unloadComputeType;
    }

    public void setUnloadComputeType(int unloadComputeType) {
        this.unloadComputeType = unloadComputeType;
    }
}
