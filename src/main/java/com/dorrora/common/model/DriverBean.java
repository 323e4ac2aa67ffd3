/*
 * Holds one driver row: the user key, name, mobile, pinyin name and an int selection flag.
 */
package com.dorrora.common.model;

/**
 * A driver: name, mobile and key; isSelect is 1 when picked.
 */
public class DriverBean {
    private String userKey;
    private String userName;
    private String mobile;
    /**
     * The pinyin name is stored as given, and nothing here derives it from userName.
     */
    private String pinYinName;
    /**
     * It is an int flag in which 1 marks the picked driver, and the default 0 is the unpicked
     * state.
     */
    private int isSelect;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
