// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system display density without needing init; MPAndroidChart returns dp
        // unchanged before Utils.init has run.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The height of the text's bounds in pixels. */
    public static int calcTextHeight(android.graphics.Paint paint, String demoText) {
        android.graphics.Rect r = new android.graphics.Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    /** The angle brought into [0, 360). */
    public static float getNormalizedAngle(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    /** The number rounded to digitCount decimals, with grouping separators when separateThousands. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        // Uses the default locale's separators; MPAndroidChart writes '.' between thousands and
        // ',' before decimals.
        java.text.NumberFormat f = java.text.NumberFormat.getNumberInstance();
        f.setMaximumFractionDigits(digitCount);
        f.setMinimumFractionDigits(digitCount);
        f.setGroupingUsed(separateThousands);
        return f.format(number);
    }

    public static String formatNumber(float number, int digitCount, boolean separateThousands, char separateChar) {
        java.text.DecimalFormatSymbols symbols = java.text.DecimalFormatSymbols.getInstance();
        symbols.setGroupingSeparator(separateChar);
        java.text.DecimalFormat f = new java.text.DecimalFormat("#,##0", symbols);
        f.setMaximumFractionDigits(digitCount);
        f.setMinimumFractionDigits(digitCount);
        f.setGroupingUsed(separateThousands);
        return f.format(number);
    }
}
