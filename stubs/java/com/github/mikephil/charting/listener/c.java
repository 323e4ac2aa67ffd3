// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.d;

/** Decompiled name of OnChartValueSelectedListener: v0 = onValueSelected, N2 = onNothingSelected. */
public interface c {
    void v0(Entry e, d h);

    void N2();
}
