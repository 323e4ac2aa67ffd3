/*
 * Mutable holder of paging figures, note and count totals, and a master flag. Every accessor reads
 * or writes a single field, and nothing is derived, so values are exactly what the setters
 * received, or 0 and false if never set.
 */
package com.dorrora.scene.model;

public class BillInventoryHeadBean {

    /**
     * page, size, pageMax and countTotal are kept as plain ints. Nothing here keeps page within
     * 1..pageMax or checks countTotal against size.
     */
    private int page;
    private int size;
    private int pageMax;
    private int countTotal;
    private int gpsType;
    /**
     * An int flag rather than a boolean, returned as-is by getIsHideKm.
     */
    private int isHideKm;
    /**
     * noteNums and userNoteNums are separate fields. Neither is computed from the other, so a
     * caller wanting both must read both.
     */
    private int noteNums;
    private int userNoteNums;
    /**
     * unloadCount and userCount are plain counts set from outside; nothing here counts entries to
     * produce them.
     */
    private int unloadCount;
    private int userCount;
    /**
     * Primitive boolean exposed through isMaster; it defaults to false.
     */
    private boolean master;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageMax() {
        return pageMax;
    }

    public void setPageMax(int pageMax) {
        this.pageMax = pageMax;
    }

    public int getCountTotal() {
        return countTotal;
    }

    public void setCountTotal(int countTotal) {
        this.countTotal = countTotal;
    }

    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public int getIsHideKm() {
        return isHideKm;
    }

    public void setIsHideKm(int isHideKm) {
        this.isHideKm = isHideKm;
    }

    public int getNoteNums() {
        return noteNums;
    }

    public void setNoteNums(int noteNums) {
        this.noteNums = noteNums;
    }

    public int getUserNoteNums() {
        return userNoteNums;
    }

    public void setUserNoteNums(int userNoteNums) {
        this.userNoteNums = userNoteNums;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public boolean isMaster() {
        return master;
    }

    public void setMaster(boolean master) {
        this.master = master;
    }
}
