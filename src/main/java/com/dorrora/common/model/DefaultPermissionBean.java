/*
 * Carries one string of default auth ids, stored and returned unchanged, with no splitting or
 * checks.
 */
package com.dorrora.common.model;

public class DefaultPermissionBean {
    private String defaultAuthIds;

    public String getDefaultAuthIds() {
        return defaultAuthIds;
    }

    public void setDefaultAuthIds(String defaultAuthIds) {
        this.defaultAuthIds = defaultAuthIds;
    }
}
