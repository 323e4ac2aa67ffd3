// Stand-in for HERE SDK 4.x (com.here.sdk, not served; the real one needs its native engine): only the members this app calls.
package com.here.sdk.core;

import com.here.sdk.core.errors.InstantiationErrorCode;
import com.here.sdk.core.errors.InstantiationErrorException;

import java.util.ArrayList;
import java.util.List;

public final class GeoPolygon {
    public List<GeoCoordinates> vertices;

    /** Needs at least three vertices. */
    public GeoPolygon(List<GeoCoordinates> vertices) throws InstantiationErrorException {
        if (vertices == null || vertices.size() < 3) {
            throw new InstantiationErrorException(InstantiationErrorCode.TOO_FEW_VERTICES);
        }
        this.vertices = new ArrayList<>(vertices);
    }

    /** The circle as a 36-sided polygon. */
    public GeoPolygon(GeoCircle circle) {
        vertices = new ArrayList<>();
        double dLat = circle.radiusInMeters / 111_320d;
        double dLng = dLat / Math.max(0.01, Math.cos(Math.toRadians(circle.center.latitude)));
        for (int i = 0; i < 36; i++) {
            double a = Math.toRadians(i * 10);
            vertices.add(new GeoCoordinates(circle.center.latitude + dLat * Math.sin(a),
                    circle.center.longitude + dLng * Math.cos(a)));
        }
    }
}
