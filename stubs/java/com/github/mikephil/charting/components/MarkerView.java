// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/** The view shown over a selected value: inflates its layout; subclasses fill it in refreshContent. */
public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    private com.github.mikephil.charting.charts.Chart<?> chartView;

    public com.github.mikephil.charting.charts.Chart<?> getChartView() {
        return chartView;
    }

    public void setChartView(com.github.mikephil.charting.charts.Chart<?> chart) {
        chartView = chart;
    }
}
