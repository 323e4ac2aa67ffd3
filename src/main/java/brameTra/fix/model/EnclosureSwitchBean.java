/*
 * Wraps a single int over-speed value with one getter and one setter; it reads as 0 until the
 * setter is called.
 */
package brameTra.fix.model;

public class EnclosureSwitchBean {

    private int fenceOverSpeed;

    public int getFenceOverSpeed() {
        return fenceOverSpeed;
    }

    public void setFenceOverSpeed(int fenceOverSpeed) {
        this.fenceOverSpeed = fenceOverSpeed;
    }
}
