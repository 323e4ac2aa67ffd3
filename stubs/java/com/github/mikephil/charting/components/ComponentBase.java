// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.components;

/** A chart part's look: kept, nothing is drawn. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    private float xOffset = 5f;
    private float yOffset = 5f;
    private android.graphics.Typeface typeface;

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }

    public android.graphics.Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(android.graphics.Typeface tf) {
        typeface = tf;
    }

    /**
     * Stored as given, unlike the library, which clamps the size to 6 to 24 and converts it from
     * dp to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }
}
