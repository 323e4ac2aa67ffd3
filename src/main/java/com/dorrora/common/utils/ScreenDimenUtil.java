/*
 * Reads the display size from the Application's resources on every call rather than caching it, so
 * the values follow the current metrics.
 */
package com.dorrora.common.utils;

import android.util.DisplayMetrics;

import com.dorrora.common.CommonApp;

/** Screen size in pixels. */
public class ScreenDimenUtil {
    private static final ScreenDimenUtil INSTANCE = new ScreenDimenUtil();

    public static ScreenDimenUtil getInstance() {
        return INSTANCE;
    }

    private DisplayMetrics metrics() {
        return CommonApp.Companion.getInstance().getResources().getDisplayMetrics();
    }

    public int getScreenWdith() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }
}
