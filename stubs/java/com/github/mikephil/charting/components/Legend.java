// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * No legend is drawn, so its settings are accepted and ignored. Decompiled names: O = setVerticalAlignment,
 * M = setHorizontalAlignment, N = setOrientation, J = setForm, H = setDrawInside, K = setFormSize,
 * L = setFormToTextSpace, P = setWordWrapEnabled, Q = setXEntrySpace, R = setYEntrySpace.
 */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    public void O(LegendVerticalAlignment v) {
    }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean wordWrapEnabled;
    private boolean drawInside;
    private float xEntrySpace = 6f;

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment v) {
        verticalAlignment = v;
    }

    public void M(LegendHorizontalAlignment h) {
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment h) {
        horizontalAlignment = h;
    }

    public void N(LegendOrientation o) {
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation o) {
        orientation = o;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void J(LegendForm f) {
    }

    public void setForm(LegendForm f) {
    }

    public void H(boolean inside) {
    }

    public void K(float size) {
    }

    public void L(float space) {
    }

    public void P(boolean enabled) {
    }

    public void Q(float space) {
    }

    public void R(float space) {
    }
}
