// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Decompiled name of IValueFormatter; b = getFormattedValue. */
public interface f extends IValueFormatter {
    String b(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);

    @Override
    default String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return b(value, entry, dataSetIndex, viewPortHandler);
    }
}
