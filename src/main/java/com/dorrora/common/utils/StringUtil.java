package com.dorrora.common.utils;

/**
 * String joining used throughout the screens.
 */
public class StringUtil {
    /** The parts joined in order; null parts are left out. */
    public static String contact(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part != null) sb.append(part);
        }
        return sb.toString();
    }
}
