/*
 * Holds a day's summary: times, unloadCount and noteCount as ints, plus nowDate as text. Each
 * accessor touches only its own field.
 */
package com.dorrora.scene.model;

public class BillTodayDataBean {

    private int times;
    private int unloadCount;
    private int noteCount;
    /**
     * Stored as a String and never parsed, so no date format is enforced here.
     */
    private String nowDate;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public void setUnloadCount(int unloadCount) {
        this.unloadCount = unloadCount;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }
}
