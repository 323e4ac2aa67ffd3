/*
 * Holds a single int flag, isNoteOpen, that reads 0 until set.
 */
package com.dorrora.scene.model;

public class BillSwitchBean {
    private int isNoteOpen;

    public int getIsNoteOpen() {
        return isNoteOpen;
    }

    public void setIsNoteOpen(int isNoteOpen) {
        this.isNoteOpen = isNoteOpen;
    }
}
