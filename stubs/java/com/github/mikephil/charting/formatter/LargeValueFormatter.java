// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/** A value with the appendix after it: 85f with "%" gives "85%". */
public class LargeValueFormatter implements IValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,###,##0.#");
    private final String appendix;

    public LargeValueFormatter(String appendix) {
        this.appendix = appendix;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Never shortens the value to k, m or b here, unlike MPAndroidChart's version.
        return format.format(value) + appendix;
    }
}
