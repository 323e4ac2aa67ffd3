// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.formatter;

/** Decompiled name of IAxisValueFormatter; a = getFormattedValue. */
public interface d {
    String a(float value, com.github.mikephil.charting.components.a axis);
}
