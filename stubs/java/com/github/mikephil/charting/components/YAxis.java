// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.components;

/** o0 = setPosition, p0 = setSpaceTop; ignored like the other axis settings. */
public class YAxis extends a {
    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public void o0(YAxisLabelPosition pos) {
    }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float maxWidth = Float.POSITIVE_INFINITY;

    public void setPosition(YAxisLabelPosition pos) {
        position = pos;
    }

    public void p0(float percent) {
    }

    /** setDrawZeroLine; no line is drawn. */
    public void q0(boolean enabled) {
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
