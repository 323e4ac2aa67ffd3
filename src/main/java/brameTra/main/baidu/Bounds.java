/*
 * Built from the x range, then the y range, not from corners; the centre is derived once:
 * Bounds(0, 10, 0, 4) has centre (5, 2).
 */
package brameTra.main.baidu;

/** Axis-aligned rectangle in projected map units; edges count as inside. */
public class Bounds {
    public final double minX, minY, maxX, maxY, centerX, centerY;

    public Bounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        centerX = (minX + maxX) / 2;
        centerY = (minY + maxY) / 2;
    }

    public boolean containsPoint(double x, double y) {
        return minX <= x && x <= maxX && minY <= y && y <= maxY;
    }

    public boolean containsPoint(MapPoint p) {
        return containsPoint(p.x, p.y);
    }

    public boolean intersects(Bounds b) {
        // Touching edges count: Bounds that share only the line x = 10 intersect.
        return b.minX <= maxX && minX <= b.maxX && b.minY <= maxY && minY <= b.maxY;
    }

    public boolean containsBounds(Bounds b) {
        // Inclusive too, so every Bounds contains itself.
        return b.minX >= minX && b.maxX <= maxX && b.minY >= minY && b.maxY <= maxY;
    }
}
