// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.animation;

/** No animation runs, so the phase stays at 1 (fully drawn). */
public class ChartAnimator {
    public float getPhaseY() {
        return 1f;
    }
}
