/*
 * Holds one row per unloadId, with its unloadName and three counts: receiveUserCount, sendTimes
 * and sendNums. All counts are primitive ints, so a row built without them reports 0. Nothing here
 * relates sendTimes to sendNums.
 */
package com.dorrora.scene.model;

public class BillOutStatisticsUnloadBean {

    /**
     * Primitive int identifier; 0 when never set, not null.
     */
    private int unloadId;
    private String unloadName;
    private int receiveUserCount;
    private int sendTimes;
    private int sendNums;

    public int getUnloadId() {
        return unloadId;
    }

    public void setUnloadId(int unloadId) {
        this.unloadId = unloadId;
    }

    public String getUnloadName() {
        return unloadName;
    }

    public void setUnloadName(String unloadName) {
        this.unloadName = unloadName;
    }

    public int getReceiveUserCount() {
        return receiveUserCount;
    }

    public void setReceiveUserCount(int receiveUserCount) {
        this.receiveUserCount = receiveUserCount;
    }

    public int getSendTimes() {
        return sendTimes;
    }

    public void setSendTimes(int sendTimes) {
        this.sendTimes = sendTimes;
    }

    public int getSendNums() {
        return sendNums;
    }

    public void setSendNums(int sendNums) {
        this.sendNums = sendNums;
    }
}
