// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.PieRadarChartBase;

/** Finds the slice under a touch; subclasses build the Highlight for the slice index. */
public abstract class PieRadarHighlighter<T extends PieRadarChartBase> {
    protected T mChart;

    public PieRadarHighlighter(T chart) {
        mChart = chart;
    }

    protected abstract Highlight getClosestHighlight(int index, float x, float y);
}
