/*
 * Holds one inventory row: an unloadId with its unloadName, a user's key and name, noteNums, and a
 * modifyTime string. The setters take each field separately, and nothing checks that the id, name
 * and user parts belong together.
 */
package com.dorrora.scene.model;

public class BillRealTimeInventoryBean {

    /**
     * Primitive int, so a missing id reads as 0.
     */
    private int unloadId;
    private String unloadName;
    private String userKey;
    private String userName;
    private int noteNums;
    /**
     * Kept as a String and never parsed; its format is whatever the setter received.
     */
    private String modifyTime;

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

    public int getNoteNums() {
        return noteNums;
    }

    public void setNoteNums(int noteNums) {
        this.noteNums = noteNums;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
