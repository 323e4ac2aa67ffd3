// Stand-in for MPAndroidChart 3.x (PhilJay, not served; plain and obfuscated names as the decompiled callers use them): only the members this app calls.
package com.github.mikephil.charting.components;

/** c0 = setPosition, b0 = setLabelRotationAngle; ignored like the other axis settings. */
public class XAxis extends a {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public void c0(XAxisPosition pos) {
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    public void b0(float angle) {
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
