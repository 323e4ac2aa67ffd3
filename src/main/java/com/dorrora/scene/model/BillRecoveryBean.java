/*
 * Holds one batch record: batch number, holdeUserName and repoerUserName, car number, creation
 * time and remark. It also carries a list of per-unload note counts in the nested
 * UnloadNoteRepoInfos class. Accessors only store and return fields.
 */
package com.dorrora.scene.model;

import java.util.List;

public class BillRecoveryBean {

    private String batchNumber;
    private String holdeUserName;
    private String carNum;
    private String repoerUserName;
    /**
     * Kept as a String and never parsed, so its format is whatever the setter received.
     */
    private String createTime;
    private String remark;
    /**
     * The setter keeps the reference passed in, and the getter returns that same list, so either
     * side sees changes made through the other. The field is null until set.
     */
    private List<UnloadNoteRepoInfos> unloadNoteRepoInfos;

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getHoldeUserName() {
        return holdeUserName;
    }

    public void setHoldeUserName(String holdeUserName) {
        this.holdeUserName = holdeUserName;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getRepoerUserName() {
        return repoerUserName;
    }

    public void setRepoerUserName(String repoerUserName) {
        this.repoerUserName = repoerUserName;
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

    public List<UnloadNoteRepoInfos> getUnloadNoteRepoInfos() {
        return unloadNoteRepoInfos;
    }

    public void setUnloadNoteRepoInfos(List<UnloadNoteRepoInfos> unloadNoteRepoInfos) {
        this.unloadNoteRepoInfos = unloadNoteRepoInfos;
    }

    /**
     * Static nested class, so it can be built without a BillRecoveryBean instance. Each entry
     * pairs an unloadName with noteNums. No sum across entries is kept by the outer class.
     */
    public static class UnloadNoteRepoInfos {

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
