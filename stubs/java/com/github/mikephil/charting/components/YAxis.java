// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.components;

/** A y axis: its position and space on top are kept; the zero line is ignored like the other axis settings. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float maxWidth = Float.POSITIVE_INFINITY;

    public void setPosition(YAxisLabelPosition pos) {
        position = pos;
    }

    public YAxisLabelPosition getPosition() {
        return position;
    }

    public void setDrawZeroLine(boolean enabled) {
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(float width) {
        maxWidth = width;
    }

    private float spaceTop = 10f;

    public float getSpaceTop() {
        return spaceTop;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }
}
