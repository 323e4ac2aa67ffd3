// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.components;

/** g = setEnabled, h = setTextColor, i = setTextSize, j = setXOffset; nothing is drawn, so all are ignored. */
public abstract class ComponentBase {
    public void g(boolean enabled) {
    }

    public void h(int color) {
    }

    public void i(float size) {
    }

    public void j(float offset) {
    }
}
