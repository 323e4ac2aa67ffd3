// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** The y axis of a horizontal bar chart, laid along the bottom; the stand-in charts never call it to draw. */
public class YAxisRendererHorizontalBarChart extends YAxisRenderer {
    protected float[] mRenderLimitLinesBuffer = new float[4];
    protected Path mRenderLimitLinesPathBuffer = new Path();
    protected RectF mLimitLineClippingRect = new RectF();
    protected Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    /** The grid line at positions[i]: from the content top to its bottom. */
    protected Path linePath(Path p, int i, float[] positions) {
        p.moveTo(positions[i], mViewPortHandler.contentTop());
        p.lineTo(positions[i], mViewPortHandler.contentBottom());
        return p;
    }

    /**
     * Draws nothing here; MPAndroidChart draws the axis's limit lines on the canvas.
     */
    public void renderLimitLines(Canvas c) {
    }
}
