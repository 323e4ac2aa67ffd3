// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.util.Collection;

/** Decompiled name of IndexAxisValueFormatter. */
public class g extends IndexAxisValueFormatter {
    public g(Collection<String> values) {
        super(values);
    }
}
