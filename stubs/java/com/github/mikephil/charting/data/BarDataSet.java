// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements com.github.mikephil.charting.interfaces.datasets.IBarDataSet {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    private String[] stackLabels = {};

    /** The colours of the stacked values, as colour resources. */
    public void setColors(int[] colors, android.content.Context c) {
        java.util.List<Integer> resolved = new java.util.ArrayList<>();
        for (int color : colors) resolved.add(androidx.core.content.ContextCompat.getColor(c, color));
        setColors(resolved);
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    public void setStackLabels(String[] labels) {
        stackLabels = labels;
    }
}
