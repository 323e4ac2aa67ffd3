/*
 * Plain holder of an int accountType code and its title text; no code here maps one to the other.
 */
package com.dorrora.common.model;

/**
 * An account version: its type and title.
 */
public class SelectVersionApiBean {
    private int accountType;
    private String title;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
