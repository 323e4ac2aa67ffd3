/*
 * Immutable x and y pair fixed at construction, with no behaviour of its own.
 */
package brameTra.main.baidu;

/**
 * A point on the projected world of SphericalMercatorProjection.
 */
public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
