/*
 * Holds one filter row as four plain fields with getters and setters and no checks. How value and
 * valueTwo are read depends on id, so any code reading a row has to branch on getId first.
 */
package com.dorrora.carapply.model;

/**
 * One row of the car-use record and statistics filters: its id (the process field it filters by, or 100/101/102 for
 * the time range, the creator permission and the status), its title, and the chosen value; a range keeps its start in
 * value and its end in valueTwo, a pick keeps its key in value and the name shown in valueTwo.
 */
public class CarApplyRecordFilterBean {
    private int id;
    private String title;
    private String value;
    private String valueTwo;

    public CarApplyRecordFilterBean() {
    }

    /**
     * Sets only id and title; value and valueTwo stay null until their setters run, which marks a
     * row with nothing chosen yet.
     */
    public CarApplyRecordFilterBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueTwo() {
        return valueTwo;
    }

    public void setValueTwo(String valueTwo) {
        this.valueTwo = valueTwo;
    }
}
