// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

/** The lines of a chart. a = addDataSet. */
public class LineData extends ChartData<LineDataSet> {
    public LineData() {
        super(new ArrayList<>());
    }

    public void a(LineDataSet set) {
        mDataSets.add(set);
    }
}
