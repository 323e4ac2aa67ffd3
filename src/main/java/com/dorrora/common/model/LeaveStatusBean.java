package com.dorrora.common.model;

/**
 * A leave approval status and its label.
 */
public class LeaveStatusBean {
    private int id;
    private int status;
    private String name;
    private String userKey;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean getSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public LeaveStatusBean() {
    }

    public LeaveStatusBean(int status, String name) {
        this.status = status;
        this.name = name;
    }
}
