// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * A line's entries and its look (kept, not drawn).
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private int color;
    private float lineWidth = 1f;
    private float highlightLineWidth = 0.5f;
    private boolean highlightEnabled = true;
    private int highLightColor;
    private float valueTextSize = 17f;
    private Mode mode = Mode.LINEAR;
    private int fillColor;
    private int fillAlpha = 85;
    private List<Integer> circleColors = new java.util.ArrayList<>();

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public int getColor() {
        return color;
    }

    /**
     * Stores a separate field here, so the inherited getColors() stays empty; in MPAndroidChart,
     * setColor replaces the colour list.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setDrawCircles(boolean enabled) {
    }

    public void setDrawCircleHole(boolean enabled) {
    }

    public List<Integer> getCircleColors() {
        return circleColors;
    }

    public void setCircleColors(List<Integer> colors) {
        circleColors = colors;
    }

    public void setCircleColorHole(int color) {
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    /**
     * Ignored here, so isDrawValuesEnabled stays true; MPAndroidChart stores the flag.
     */
    public void setDrawValues(boolean enabled) {
    }

    public void setDrawFilled(boolean enabled) {
    }

    public void setValueTextColor(int color) {
    }

    public int getEntryIndex(Entry entry) {
        return mValues.indexOf(entry);
    }
}
