/*
 * Fixed-default getters and setters that pass through to the SharePreferenceUtil singleton, so
 * both classes read and write the same keys.
 */
package com.dorrora.common.utils;

/**
 * Typed access to the shared settings file (see SharePreferenceUtil); the names say the default:
 * false, true, 0, "" or null.
 */
public class SpUtil {
    private static final SpUtil INSTANCE = new SpUtil();
    private final SharePreferenceUtil sp = SharePreferenceUtil.getInstance();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String key) {
        return sp.getValue(key, false);
    }

    public boolean getBooleanValueTrue(String key) {
        return sp.getValue(key, true);
    }

    public int getIntValue(String key) {
        // The int default picks getInt, so a key saved as a long or float throws instead of
        // reading as 0.
        return sp.getValue(key, 0);
    }

    public String getStringValue(String key) {
        return sp.getValue(key, "");
    }

    public String getStringValueNull(String key) {
        return sp.getValue(key, (String) null);
    }

    public void setBooleanValue(String key, boolean value) {
        sp.setValue(key, value);
    }

    public void setIntValue(String key, int value) {
        sp.setValue(key, value);
    }

    public void setStringValue(String key, String value) {
        // Saving null removes the key; after that, getStringValue reads "" and getStringValueNull
        // reads null.
        sp.setValue(key, value);
    }
}
