// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.data;

/** A candle: its high, low, open and close; y is the midpoint of high and low. */
public class CandleEntry extends Entry {
    private final float high;

    /**
     * Open, close and low are dropped, unlike the library, which keeps all four.
     */
    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.high = shadowH;
    }

    public float getHigh() {
        return high;
    }
}
