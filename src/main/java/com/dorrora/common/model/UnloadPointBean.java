/*
 * Plain mutable holder for one unload point's id, names, note count and checked flag, with only
 * getters and setters. It has no explicit constructor and is not Parcelable, so a new instance
 * holds 0, null and false until its setters run.
 */
package com.dorrora.common.model;

public class UnloadPointBean {
    private int unloadId;
    private String unloadName;
    private int noteNums;
    private String pinYinName;
    private boolean isChecked;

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

    public String getPinYinName() {
        return pinYinName;
    }

    public void setPinYinName(String pinYinName) {
        this.pinYinName = pinYinName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
