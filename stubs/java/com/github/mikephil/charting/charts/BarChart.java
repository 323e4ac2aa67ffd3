// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

/** Bar chart view (draws no bars). */
public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * These setters do nothing here, whereas MPAndroidChart stores each flag and applies it when
     * drawing bars.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    /** No bars are laid out, so the bounds are empty. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        outputRect.setEmpty();
    }

    public void setFitBars(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }
}
