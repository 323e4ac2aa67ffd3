/*
 * Holds one idle-time filter option: an id, a time string, a label and a check flag. It can be
 * built empty or with an id, a time and a name.
 */
package com.dorrora.common.model;

/**
 * An idle-time filter: time is the minutes sent ("" for any), name its label.
 */
public class IdleTimeBean {
    private int id;
    /**
     * time is a String so that the "any" option can carry "" while the other options carry their
     * minutes.
     */
    private String time;
    private String name;
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * It reads the same field as isChecked(), so either getter spelling returns the same value.
     */
    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public IdleTimeBean() {
    }

    /**
     * isChecked stays false here and changes only through setChecked.
     */
    public IdleTimeBean(int id, String time, String name) {
        this.id = id;
        this.time = time;
        this.name = name;
    }
}
