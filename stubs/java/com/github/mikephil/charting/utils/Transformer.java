// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels of the view port. */
public class Transformer {
    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Values to pixels: the stand-in draws nothing, so the points are left as they are. */
    public void pointValuesToPixel(float[] pts) {
    }
}
