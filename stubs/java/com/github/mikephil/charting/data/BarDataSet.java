// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends e<BarEntry> implements com.github.mikephil.charting.interfaces.datasets.IBarDataSet {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
