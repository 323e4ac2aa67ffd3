// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** Decompiled name of BarDataSet. */
public class b extends BarDataSet {
    public b(List<BarEntry> values, String label) {
        super(values, label);
    }
}
