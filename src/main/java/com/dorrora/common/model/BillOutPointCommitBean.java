/*
 * Plain data holder for one unload point (id, name and three counts) with no logic beyond getters
 * and setters. The no-arg constructor leaves nums at 1, while the five-argument constructor sets
 * every field, so a caller passing 0 there gets 0 and not the default of 1.
 */
package com.dorrora.common.model;

public class BillOutPointCommitBean {
    private int unloadId;
    private String unloadName;
    private int noteNums;
    private int inventory;
    private int nums = 1;

    public BillOutPointCommitBean() {
    }

    public BillOutPointCommitBean(int unloadId, String unloadName, int noteNums, int inventory,int nums) {
        this.unloadId = unloadId;
        this.unloadName = unloadName;
        this.noteNums = noteNums;
        this.inventory = inventory;
        this.nums = nums;
    }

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

    public int getNoteNums() {
        return noteNums;
    }

    public void setNoteNums(int noteNums) {
        this.noteNums = noteNums;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }
}
