// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Axis settings. No axis is drawn, so they are accepted and ignored: R = setGridColor,
 * m = enableGridDashedLine, I = setAxisLineColor, O = setDrawLimitLinesBehindData,
 * G = removeAllLimitLines, J = setAxisMaximum.
 */
public abstract class AxisBase extends ComponentBase {
    public void setValueFormatter(IAxisValueFormatter formatter) {
    }

    public void R(int color) {
    }

    public void m(float lineLength, float spaceLength, float phase) {
    }

    public void I(int color) {
    }

    public void O(boolean enabled) {
    }

    public void G() {
    }

    public void J(float max) {
    }
}
