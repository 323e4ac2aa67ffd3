/*
 * Holds one outgoing batch record: batch number, sender and receiver names, car number, creation
 * time and remark. It also carries a list of per-unload note counts held in the nested
 * UnloadNoteSendInfos class. Accessors only store and return fields.
 */
package com.dorrora.scene.model;

import java.util.List;

public class BillOutBean {

    private String batchNumber;
    private String receiveUserName;
    private String carNum;
    private String sendUserName;
    /**
     * Kept as a String and never parsed, so its format is whatever the setter received.
     */
    private String createTime;
    private String remark;
    /**
     * The setter stores the list reference it is given, and the getter returns that same list.
     * Changes made to it through either side are therefore seen by both. The field stays null
     * until set.
     */
    private List<UnloadNoteSendInfos> unloadNoteSendInfos;

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<UnloadNoteSendInfos> getUnloadNoteSendInfos() {
        return unloadNoteSendInfos;
    }

    public void setUnloadNoteSendInfos(List<UnloadNoteSendInfos> unloadNoteSendInfos) {
        this.unloadNoteSendInfos = unloadNoteSendInfos;
    }

    /**
     * Static nested class, so instances need no enclosing BillOutBean and can be created on their
     * own. Each entry pairs an unloadName with its noteNums. The outer class keeps no total of
     * these counts.
     */
    public static class UnloadNoteSendInfos {

        private String unloadName;
        private int noteNums;

        public String getUnloadName() {
            return unloadName;
        }

        public void setUnloadName(String unloadName) {
            this.unloadName = unloadName;
        }

        public int getNoteNums() {
            return noteNums;
        }

        public void setNoteNums(int noteNums) {
            this.noteNums = noteNums;
        }
    }
}
