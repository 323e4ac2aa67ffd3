/*
 * Passes the message on, turning a null into the text null first.
 */
package com.dorrora.common.utils;

import com.dorrora.common.ext.Tools;

/**
 * Error-level log lines, written only in debug builds (Tools.logE).
 */
public class LogUtil {
    public static void e(String msg) {
        Tools.logE(String.valueOf(msg));
    }
}
