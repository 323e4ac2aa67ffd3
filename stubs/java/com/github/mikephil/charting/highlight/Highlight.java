// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {
    private final float x;

    /**
     * Keeps only x and the data set index; MPAndroidChart also stores y and the pixel position.
     */
    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    private int dataSetIndex;

    public float getX() {
        return x;
    }

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
