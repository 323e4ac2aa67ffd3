// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.utils;

/** Decompiled name of the point type returned by BarLineChartBase.J. */
public class e extends MPPointF {
    public e(float x, float y) {
        super(x, y);
    }
}
