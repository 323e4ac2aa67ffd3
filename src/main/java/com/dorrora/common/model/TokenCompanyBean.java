/*
 * Holds a token and a company key as two strings with plain accessors; nothing here checks, stores
 * or expires them.
 */
package com.dorrora.common.model;

/**
 * A temporary token and company key for the experience account.
 */
public class TokenCompanyBean {
    private String token;
    private String companyKey;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }
}
