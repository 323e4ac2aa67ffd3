/*
 * Mutable holder for a name, a vkey and a noteNums count, with one plain getter and setter per
 * field. Nothing is checked or derived, so unset fields read as null or 0.
 */
package com.dorrora.scene.model;

public class BillConsumeSummaryCarBean {

    private int noteNums;
    private String name;
    private String vkey;

    public int getNoteNums() {
        return noteNums;
    }

    public void setNoteNums(int noteNums) {
        this.noteNums = noteNums;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVkey() {
        return vkey;
    }

    public void setVkey(String vkey) {
        this.vkey = vkey;
    }
}
