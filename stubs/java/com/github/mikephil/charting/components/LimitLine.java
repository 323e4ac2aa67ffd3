// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.components;

/** A limit line: its width, colour and label place are kept; it is not drawn. */
public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    private final float limit;
    private String label = "";
    private android.graphics.Paint.Style textStyle = android.graphics.Paint.Style.FILL_AND_STROKE;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public android.graphics.Paint.Style getTextStyle() {
        return textStyle;
    }

    /** No dashes are kept: the line is never drawn. */
    public android.graphics.DashPathEffect getDashPathEffect() {
        return null;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    private float lineWidth = 2f;
    private int lineColor;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public void setLabelPosition(LimitLabelPosition pos) {
        labelPosition = pos;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Stored as given, unlike the library, which clamps the width to 0.2 to 12 and converts it
     * from dp to pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
