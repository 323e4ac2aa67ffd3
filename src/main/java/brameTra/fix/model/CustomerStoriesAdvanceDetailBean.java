/*
 * Plain data holder for one company's settings: company name and key, several int switches and
 * limits, a remark title, relay content text, account type and its display name, status, a trial
 * end time, a fence speed value, a monetary unit and an auto-close setting. Accessors store and
 * return values as given, with no parsing, range checks or defaults beyond Java's 0 and null.
 */
package brameTra.fix.model;

public class CustomerStoriesAdvanceDetailBean {

    private String company;
    private String companyKey;
    /**
     * Plain int with no unit stated or enforced in this class.
     */
    private int expenseDeletionTime;

    private int isMultiStyle;
    private int limitParkingSign;
    private String carRemarkTitle;
    /**
     * Separate from signLinkRelayContent. Setting one never changes the other.
     */
    private int isSignLinkRelay;
    private String signLinkRelayContent;
    /**
     * accountType and accountTypeStr are set independently, so nothing here derives the name from
     * the int, and the two can disagree.
     */
    private int accountType;// 账号类型

    private String accountTypeStr;// 账号类型名称
    private int status;// 状态

    /**
     * Kept as text, so any comparison with a current time needs parsing by the caller.
     */
    private String trialExpirationTime;// 试用截止时间

    /**
     * Defaults to 0 until set. No range is checked.
     */
    private int fenceOverSpeed;//围栏超速时间

    private int monetaryUnit;//货币单位

    /**
     * Declared last among the fields, while its accessors sit among the others. It reads 0 until
     * setAutoCloseDevice is called.
     */
    private int autoCloseDevice;



    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getIsSignLinkRelay() {
        return isSignLinkRelay;
    }

    public void setIsSignLinkRelay(int isSignLinkRelay) {
        this.isSignLinkRelay = isSignLinkRelay;
    }

    public int getExpenseDeletionTime() {
        return expenseDeletionTime;
    }

    public void setExpenseDeletionTime(int expenseDeletionTime) {
        this.expenseDeletionTime = expenseDeletionTime;
    }

    public int getIsMultiStyle() {
        return isMultiStyle;
    }

    public void setIsMultiStyle(int isMultiStyle) {
        this.isMultiStyle = isMultiStyle;
    }

    public int getLimitParkingSign() {
        return limitParkingSign;
    }

    public void setLimitParkingSign(int limitParkingSign) {
        this.limitParkingSign = limitParkingSign;
    }

    public String getCarRemarkTitle() {
        return carRemarkTitle;
    }

    public void setCarRemarkTitle(String carRemarkTitle) {
        this.carRemarkTitle = carRemarkTitle;
    }

    public int getAutoCloseDevice() {
        return autoCloseDevice;
    }

    public void setAutoCloseDevice(int autoCloseDevice) {
        this.autoCloseDevice = autoCloseDevice;
    }

    public String getSignLinkRelayContent() {
        return signLinkRelayContent;
    }

    public void setSignLinkRelayContent(String signLinkRelayContent) {
        this.signLinkRelayContent = signLinkRelayContent;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAccountTypeStr() {
        return accountTypeStr;
    }

    public void setAccountTypeStr(String accountTypeStr) {
        this.accountTypeStr = accountTypeStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTrialExpirationTime() {
        return trialExpirationTime;
    }

    public void setTrialExpirationTime(String trialExpirationTime) {
        this.trialExpirationTime = trialExpirationTime;
    }

    public int getFenceOverSpeed() {
        return fenceOverSpeed;
    }

    public void setFenceOverSpeed(int fenceOverSpeed) {
        this.fenceOverSpeed = fenceOverSpeed;
    }

    public int getMonetaryUnit() {
        return monetaryUnit;
    }

    public void setMonetaryUnit(int monetaryUnit) {
        this.monetaryUnit = monetaryUnit;
    }
}
