/*
 * Immutable x and y pair that Bounds.containsPoint tests against its edges.
 */
package brameTra.main.baidu;

/** A point in projected map units. */
public class MapPoint {
    public final double x;
    public final double y;

    public MapPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
