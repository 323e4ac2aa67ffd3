/*
 * Typed get, set and remove calls over one preferences file, looked up from the Application
 * context on each call. Every write is a one-key edit committed with apply.
 */
package com.dorrora.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrora.common.CommonApp;

/**
 * Settings kept in the app's default shared preferences. SpUtil and brameTra.utils.PrefsHelper use
 * the same file, because the two session classes (BaseUser, UserSession) read the same keys.
 */
public class SharePreferenceUtil {
    private static final SharePreferenceUtil INSTANCE = new SharePreferenceUtil();

    public static SharePreferenceUtil getInstance() {
        return INSTANCE;
    }

    /** Needs the Application to have been created. */
    public static SharedPreferences prefs() {
        Context context = CommonApp.instance;
        // The package name plus _preferences is the file name PreferenceManager uses for its
        // default preferences, which lets other readers share the file.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getValue(String key, boolean def) {
        // Reading a key stored with another type throws ClassCastException. The default is
        // returned only when the key is absent.
        return prefs().getBoolean(key, def);
    }

    public int getValue(String key, int def) {
        return prefs().getInt(key, def);
    }

    public long getValue(String key, long def) {
        return prefs().getLong(key, def);
    }

    public float getValue(String key, float def) {
        return prefs().getFloat(key, def);
    }

    public String getValue(String key, String def) {
        return prefs().getString(key, def);
    }

    public void setValue(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the value, but a failed write is not reported.
        prefs().edit().putBoolean(key, value).apply();
    }

    public void setValue(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void setValue(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void setValue(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    public void setValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
