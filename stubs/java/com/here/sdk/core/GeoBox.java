// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.core;

import java.util.List;

public final class GeoBox {
    public GeoCoordinates southWestCorner;
    public GeoCoordinates northEastCorner;

    public GeoBox(GeoCoordinates southWestCorner, GeoCoordinates northEastCorner) {
        this.southWestCorner = southWestCorner;
        this.northEastCorner = northEastCorner;
    }

    /** The smallest box holding all the points; null for an empty list. */
    public static GeoBox containing(List<GeoCoordinates> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (GeoCoordinates p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        return new GeoBox(new GeoCoordinates(minLat, minLng), new GeoCoordinates(maxLat, maxLng));
    }
}
