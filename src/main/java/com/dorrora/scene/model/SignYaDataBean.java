/*
 * Groups one user's identity fields with one job's details as plain mutable state, with no
 * validation or derived values. Strings stay null and ints stay 0 until set.
 */
package com.dorrora.scene.model;

public class SignYaDataBean {

    //签到记录下标
    private int index;
    private String userKey;
    private String userName;
    private String vkey;
    private String carNum;

    /**
     * index is an unchecked int. Nothing here ties it to any list size, so callers keep it in
     * range themselves.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getBsName() {
        return bsName;
    }

    public void setBsName(String bsName) {
        this.bsName = bsName;
    }

    public int getBsId() {
        return bsId;
    }

    public void setBsId(int bsId) {
        this.bsId = bsId;
    }

    public String getJobRemark() {
        return jobRemark;
    }

    public void setJobRemark(String jobRemark) {
        this.jobRemark = jobRemark;
    }


    /**
     * bsName and bsId are set separately, and nothing keeps the name matching the id.
     */
    private String bsName;
    private int bsId;
    private String jobRemark;
    /**
     * The time is kept as the raw string given, with no parsing or format check.
     */
    private String receiveBsTime;

    public String getReceiveBsTime() {
        return receiveBsTime;
    }

    public void setReceiveBsTime(String receiveBsTime) {
        this.receiveBsTime = receiveBsTime;
    }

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
}
