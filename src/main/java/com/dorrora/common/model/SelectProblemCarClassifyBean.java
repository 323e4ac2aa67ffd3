/*
 * Flat form of a fault type: an id, a title and a checked flag that starts false, with isChecked
 * and getChecked reading the same field.
 */
package com.dorrora.common.model;

/**
 * A fault type.
 */
public class SelectProblemCarClassifyBean {
    private int id;
    private String title;
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
