/*
 * Holds one car model: its id, its name, a local check flag for multi-select and an int status
 * code.
 */
package com.dorrora.common.model;

/**
 * A car model: its id and name; isChecked marks it in multi-select.
 */
public class CarTypeBean {
    private int id;
    private String name;
    private boolean isChecked;
    /**
     * It is an int code in which 1 means enabled, and a bean that never had it set holds 0.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    /** 1 when the car model is enabled. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
