/*
 * Small static text helpers: joining parts, formatting an area with its unit, converting bytes and
 * text in a named charset, checking for whole numbers and copying to the clipboard. No method
 * keeps state, so they can be called in any order.
 */
package com.dorrora.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * String joining used throughout the screens.
 */
public class StringUtil {
    /** The parts joined in order; null parts are left out. */
    public static String contact(Object... parts) {
        StringBuilder sb = new StringBuilder();
        // No parts, or only null parts, give an empty string; contact("a", null, 3) gives "a3",
        // each part added through its toString.
        for (Object part : parts) {
            if (part != null) sb.append(part);
        }
        return sb.toString();
    }

    /**
     * An area in square metres for display, with its unit: an area the app computed (computed = true) is rounded to
     * two decimals, the server's figure is shown as sent. Empty when there is no value.
     */
    public static String getSquareValue(boolean computed, String value) {
        if (value == null || value.isEmpty()) return "";
        if (computed) {
            try {
                // Locale.US keeps the dot as the decimal separator whatever the device language;
                // "12.3" becomes "12.30m²", and text that does not parse is kept unchanged.
                value = String.format(java.util.Locale.US, "%.2f", Double.parseDouble(value));
            } catch (NumberFormatException ignored) {
            }
        }
        return value + "m²";
    }

    /** The printer's answer as text (GBK, the printers' encoding). */
    public static String bytes2String(byte[] bytes) {
        return new String(bytes, java.nio.charset.Charset.forName("gbk"));
    }

    /** A printer command in the given encoding. */
    public static byte[] string2Bytes(String str, String charset) {
        return str.getBytes(java.nio.charset.Charset.forName(charset));
    }

    /** Whether the text is a whole number that fits an int (an optional sign, then digits). */
    public static boolean isInt(String value) {
        if (value == null || value.isEmpty()) return false;
        try {
            // A leading + or - is accepted and spaces are not; "2147483648" is rejected because it
            // overflows int.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Puts the text on the system clipboard. */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
