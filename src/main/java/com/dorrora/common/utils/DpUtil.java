/*
 * Converts dp to pixels with the display density read once at class load, rounding to nearest.
 */
package com.dorrora.common.utils;

import com.dorrora.common.CommonApp;

public class DpUtil {

    private static  float scale = CommonApp.instance.getResources().getDisplayMetrics().density;

    public static  int dp2px( int dp) {
        return (int) (dp * scale + 0.5f);
    }
}
