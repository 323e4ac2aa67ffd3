/*
 * Holds a day's outgoing summary: nowDate plus sendTimes, userCount, unloadCount and sendNums. The
 * counts are stored independently, with no total or relation computed between them.
 */
package com.dorrora.scene.model;

public class BillTodayOutDataBean {

    /**
     * Stored as a String and never parsed, so its format is whatever the setter received.
     */
    private String nowDate;
    private int sendTimes;
    private int userCount;
    private int unloadCount;
    private int sendNums;

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    public void setSendTimes(int sendTimes) {
        this.sendTimes = sendTimes;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
    }

    public int getSendNums() {
        return sendNums;
    }

    public void setSendNums(int sendNums) {
        this.sendNums = sendNums;
    }
}
