/*
 * Holds one sendDate row with receiveUserCount, unloadCount and sendNums. sendDate is text that is
 * never parsed. The three counts are stored independently, so nothing here enforces any total or
 * consistency between them.
 */
package com.dorrora.scene.model;

public class BillOutStatisticsDateBean {

    private String sendDate;
    private int receiveUserCount;
    private int unloadCount;
    private int sendNums;

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public int getReceiveUserCount() {
        return receiveUserCount;
    }

    public void setReceiveUserCount(int receiveUserCount) {
        this.receiveUserCount = receiveUserCount;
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
