// Stand-in for MPAndroidChart 3.x (PhilJay, not served): only the members this app calls.
package com.github.mikephil.charting.components;

/** The x axis: its position is kept, the label rotation is ignored like the other axis settings. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    public void setLabelRotationAngle(float angle) {
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
