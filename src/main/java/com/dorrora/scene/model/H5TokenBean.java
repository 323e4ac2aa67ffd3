/*
 * Holds four values mapped to and from JSON, each under a capitalized key that differs from its
 * field name only in case; the class only stores and returns them.
 */
package com.dorrora.scene.model;

import com.google.gson.annotations.SerializedName;

public class H5TokenBean {

    /**
     * The annotation string, not the field name, is the JSON key, so renaming the field leaves the
     * key alone, while editing this string changes the key, case included.
     */
    @SerializedName("Authorization")
    private String authorization;

    @SerializedName("Devicetype")
    private int devicetype;

    @SerializedName("Clientversion")
    private String clientversion;

    @SerializedName("CompanyKey")
    private String companyKey;


    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public int getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(int devicetype) {
        this.devicetype = devicetype;
    }

    public String getClientversion() {
        return clientversion;
    }

    public void setClientversion(String clientversion) {
        this.clientversion = clientversion;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }
}
