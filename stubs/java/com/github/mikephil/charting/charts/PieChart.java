// Stand-in for MPAndroidChart 3.x (PhilJay, not served): the pie chart view, only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

/** Pie chart view: keeps its data and hole radius; draws no slices. */
public class PieChart extends PieRadarChartBase<PieData> {
    private float holeRadius = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    protected float getRequiredLegendOffset() {
        return 0f;
    }

    @Override
    protected float getRequiredBaseOffset() {
        return 0f;
    }

    @Override
    public float getRadius() {
        return getDiameter() / 2f;
    }

    @Override
    public int getIndexForAngle(float angle) {
        // Always -1 here, unlike the library, which returns the index of the slice that covers the
        // angle.
        return -1;
    }
}
