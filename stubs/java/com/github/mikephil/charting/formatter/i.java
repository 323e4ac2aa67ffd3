// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/** Decompiled name of PercentFormatter: 12.34f gives "12.3 %". */
public class i implements f {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String b(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value) + " %";
    }
}
