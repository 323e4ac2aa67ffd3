/*
 * Converts between latitude/longitude and x/y on a square of side mWorldWidth, with x growing
 * eastward and y growing southward; toLatLng inverts toPoint.
 */
package brameTra.main.baidu;

import com.baidu.mapapi.model.LatLng;

/**
 * Projects between LatLng and points on a square world of the given width (spherical Mercator).
 */
public class SphericalMercatorProjection {
    final double mWorldWidth;

    public SphericalMercatorProjection(double worldWidth) {
        mWorldWidth = worldWidth;
    }

    public Point toPoint(LatLng latLng) {
        // Longitude from -180 to 180 maps to 0 to 1. Example: 0 gives 0.5, and 180 gives 1.
        double x = latLng.longitude / 360 + 0.5;
        double siny = Math.sin(Math.toRadians(latLng.latitude));
        // Latitude 0 gives y = 0.5, and northern latitudes give values below 0.5. At ±90, siny is
        // ±1 and the logarithm diverges.
        double y = 0.5 * Math.log((1 + siny) / (1 - siny)) / -(2 * Math.PI) + 0.5;

        return new Point(x * mWorldWidth, y * mWorldWidth);
    }

    public LatLng toLatLng(Point point) {
        double x = point.x / mWorldWidth - 0.5;
        double lng = x * 360;

        double y = .5 - (point.y / mWorldWidth);
        double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-y * 2 * Math.PI)) * 2);

        return new LatLng(lat, lng);
    }
}
