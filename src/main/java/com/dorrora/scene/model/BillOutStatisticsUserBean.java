/*
 * Holds one row per receiving user: receiveUserKey and receiveUserName, plus unloadCount,
 * sendTimes, sendNums and repoNums. Accessors read or write single fields, and no count is derived
 * from another.
 */
package com.dorrora.scene.model;

public class BillOutStatisticsUserBean {

    /**
     * A String key kept alongside receiveUserName. The two are set separately, so nothing here
     * keeps them matching.
     */
    private String receiveUserKey;
    private String receiveUserName;
    /**
     * Primitive int counts: each reads 0 when unset and accepts any value, negative included.
     */
    private int unloadCount;
    private int sendTimes;
    private int sendNums;
    private int repoNums;

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getReceiveUserKey() {
        return receiveUserKey;
    }

    public void setReceiveUserKey(String receiveUserKey) {
        this.receiveUserKey = receiveUserKey;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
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

    public int getRepoNums() {
        return repoNums;
    }

    public void setRepoNums(int repoNums) {
        this.repoNums = repoNums;
    }
}
