// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Holds the legend label paint; draws nothing. */
public class LegendRenderer {
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LegendRenderer() {
        labelPaint.setTextSize(9f * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    public Paint getLabelPaint() {
        return labelPaint;
    }

    public void renderLegend(Canvas c) {
    }
}
