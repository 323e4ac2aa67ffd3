// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** A stacked bar: its height is the sum of the stacked values. */
    public BarEntry(float x, float[] vals) {
        // Only the sum is kept, unlike the library, which also keeps each stacked value.
        super(x, sum(vals));
    }

    private static float sum(float[] vals) {
        float total = 0f;
        for (float v : vals) total += v;
        return total;
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
