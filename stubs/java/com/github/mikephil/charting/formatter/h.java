// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/** Decompiled name of a value formatter with a suffix: 85f with "%" gives "85%". */
public class h implements f {
    private final DecimalFormat format = new DecimalFormat("###,###,###,##0.#");
    private final String appendix;

    public h(String appendix) {
        this.appendix = appendix;
    }

    @Override
    public String b(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value) + appendix;
    }
}
