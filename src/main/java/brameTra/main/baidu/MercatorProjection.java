package brameTra.main.baidu;

import com.baidu.mapapi.model.LatLng;

/**
 * Class that does Mercator projections of longitude/latitude values onto a square world
 * of the given size, and back.
 */
public class MercatorProjection {
      /**
       * worldSize scales both axes, and with 1 every valid point falls in [0, 1].
       */
      public MercatorProjection(double worldSize) {
            this.worldSize = worldSize;
      }

      final double worldSize;

      /**
       * Converts a projected point back to latitude/longitude.
       */
      public LatLng toLatLng(MapPoint point) {
            double x = point.x;
            double y = point.y;

            // Normalize projected coordinates to [0.0, 1.0]
            double xNormalized = x / worldSize;
            double yNormalized = y / worldSize;

            // Converting to Latitude/longitude.
            double longitude = xNormalized - 0.5;
            longitude *= 360;

            // This inverts toPoint: yNormalized 0.5 gives latRadians 0 and latitude 0.
            double latRadians = Math.PI * (2 - 4 * yNormalized);
            double latitude = 90 - 2 * Math.toDegrees(Math.atan(Math.exp(-latRadians / 2)));

            return new LatLng(latitude, longitude);
      }

      /**
       * Gets the mercator projection.
       */
      public MapPoint toPoint(LatLng latLng) {
            // Example: latitude 0, longitude 0 gives (0.5, 0.5) × worldSize, and longitude 180
            // gives x = 1. Northern latitudes get smaller y, and at ±90° y becomes infinite.
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;

            double xPixels = 0.5 + longitude / 360;

            double sinLatitude = Math.sin(Math.toRadians(latitude));
            double yPixels = 0.5 + Math.log((1 + sinLatitude) / (1 - sinLatitude)) * 0.5 / (-2 * Math.PI);

            return new MapPoint(xPixels * worldSize, yPixels * worldSize);
      }
}
