// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.d;

/**
 * Decompiled name of AxisBase. No axis is drawn, so its settings are accepted and ignored:
 * U/T = setLabelCount, X = setValueFormatter, K = setAxisMinimum, M = setDrawGridLines,
 * N = setDrawLabels, P = setGranularity, k = addLimitLine.
 */
public abstract class a extends AxisBase {
    public void U(int count, boolean force) {
    }

    public void setLabelCount(int count, boolean force) {
    }

    public void T(int count) {
    }

    public void X(d formatter) {
    }

    public void setValueFormatter(d formatter) {
    }

    public void K(float min) {
    }

    public void M(boolean enabled) {
    }

    public void N(boolean enabled) {
    }

    public void P(float granularity) {
    }

    public void k(LimitLine line) {
    }
}
