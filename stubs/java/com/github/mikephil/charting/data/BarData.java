// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bars of a chart and their width. */
public class BarData extends ChartData<BarDataSet> {
    @SuppressWarnings("unchecked")
    public BarData(List<? extends com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets) {
        super((List<BarDataSet>) (List<?>) dataSets); // every IBarDataSet here is a BarDataSet
    }

    public BarData(BarDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    private float barWidth = 0.85f;

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public void addDataSet(com.github.mikephil.charting.interfaces.datasets.IBarDataSet set) {
        // Only casts and appends the set, unlike the library, which skips null and widens the
        // data's minimum and maximum.
        mDataSets.add((BarDataSet) set);
    }
}
