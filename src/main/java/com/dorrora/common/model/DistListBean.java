/*
 * Holds one row keyed by companyKey, with a parent key and name, a device count, status flags,
 * times and two selection markers. Each field is read and written through a plain getter and
 * setter with no checks.
 */
package com.dorrora.common.model;

public class DistListBean {

    private String companyKey;
    private String distName;
    private String distPidKey;
    private String pidName;
    private String mobile;
    private int isDist;
    /**
     * Zero until set and not tied to any list held here; negative counts are not rejected.
     */
    private int deviceQty;
    private int status;
    /**
     * Stored as the given text; nothing here parses it.
     */
    private String createTime;
    private String modifyTime;
    private int isEndUser;
    /**
     * This int marker and isChecked below are stored separately; setting one never changes the
     * other, so code that reads both must update both itself.
     */
    private int isSelect;//是否选中 0 未选中 1选中

    /**
     * Defaults to false; the accessors are isChecked and setChecked, so the bean property is named
     * checked rather than isChecked.
     */
    private boolean isChecked;//true选中 false 未选中

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getDistPidKey() {
        return distPidKey;
    }

    public void setDistPidKey(String distPidKey) {
        this.distPidKey = distPidKey;
    }

    public String getPidName() {
        return pidName;
    }

    public void setPidName(String pidName) {
        this.pidName = pidName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsDist() {
        return isDist;
    }

    public void setIsDist(int isDist) {
        this.isDist = isDist;
    }

    public int getDeviceQty() {
        return deviceQty;
    }

    public void setDeviceQty(int deviceQty) {
        this.deviceQty = deviceQty;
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

    public int getIsEndUser() {
        return isEndUser;
    }

    public void setIsEndUser(int isEndUser) {
        this.isEndUser = isEndUser;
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

}
