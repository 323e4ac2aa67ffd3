/*
 * Holds the server's current date for the company as one string, stored exactly as received and
 * never parsed.
 */
package com.dorrora.common.model;

/**
 * The company's current date on the server.
 */
public class NowDateBean {
    private String nowDate;

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }
}
