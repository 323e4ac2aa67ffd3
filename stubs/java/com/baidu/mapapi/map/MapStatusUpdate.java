// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served; the real one needs its native libraries): only the members this app calls.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

/** A camera change: a new centre and/or zoom, an absolute or relative zoom, or bounds to fit. */
public final class MapStatusUpdate {
    final LatLng target;
    final float zoom;
    final float zoomBy;
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.bounds = bounds;
    }
}
