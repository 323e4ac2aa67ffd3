// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** The chart colours the app names. */
public final class ColorTemplate {
    private ColorTemplate() {
    }

    /** Android's holo light blue (#33B5E5). */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
