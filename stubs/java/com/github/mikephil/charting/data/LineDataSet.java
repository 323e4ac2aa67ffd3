// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** A line's entries. j1 = setLineWidth, Z0 = setDrawValues on the line (nothing is drawn). */
public class LineDataSet extends e<Entry> {
    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void j1(float width) {
    }

    public void Z0(boolean enabled) {
    }
}
